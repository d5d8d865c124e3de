/*
 * Extends LazyBytes, passing modelBytes to its constructor and overriding createBytes to return
 * what Codec.encode produces.
 */
package unnamed;

final class EmptyBlobOne extends LazyBytes {

    EmptyBlobOne(final byte[] modelBytes) {
        super(modelBytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }

}
