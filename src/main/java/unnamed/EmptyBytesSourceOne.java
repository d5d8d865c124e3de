/*
 * Subclasses LazyBytes, overriding createBytes to return Codec.encode applied to an empty string.
 */
package unnamed;

final class EmptyBytesSourceOne extends LazyBytes {

    EmptyBytesSourceOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
