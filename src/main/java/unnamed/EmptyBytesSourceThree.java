/*
 * Subclasses LazyBytes; createBytes returns Codec.encode of an empty string, and the constructor
 * forwards its array.
 */
package unnamed;

final class EmptyBytesSourceThree extends LazyBytes {

    EmptyBytesSourceThree(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
