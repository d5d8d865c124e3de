/*
 * LazyBytes subclass whose createBytes returns Codec's encoding of an empty string.
 */
package unnamed;

final class EmptyBytesSourceC extends LazyBytes {
    EmptyBytesSourceC(byte[] layout) { super(layout); }

    @Override protected byte[] createBytes() {
        return Codec.encode("");
    }
}
