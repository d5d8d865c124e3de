/*
 * Extends LazyBytes, passing modelBytes to its constructor and overriding createBytes to return
 * what Codec.encode produces.
 */
package unnamed;

final class EmptyBlobThree extends LazyBytes {

    EmptyBlobThree(final byte[] modelBytes) {
        super(modelBytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }

}
