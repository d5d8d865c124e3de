/*
 * Extends LazyBytes; createBytes returns Codec's encoding of an empty string.
 */
package unnamed;

final class EmptyBytesSourceA extends LazyBytes {
    EmptyBytesSourceA(byte[] layout) { super(layout); }

    @Override protected byte[] createBytes() {
        return Codec.encode("");
    }
}
