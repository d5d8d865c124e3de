/*
 * Subclasses LazyBytes, overriding createBytes to return Codec.encode applied to an empty string.
 */
package unnamed;

final class EmptyBytesSourceTwo extends LazyBytes {

    EmptyBytesSourceTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
