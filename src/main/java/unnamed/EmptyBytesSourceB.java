/*
 * Extends LazyBytes, passing layout up; createBytes yields Codec's empty-string encoding.
 */
package unnamed;

final class EmptyBytesSourceB extends LazyBytes {
    EmptyBytesSourceB(byte[] layout) { super(layout); }

    @Override protected byte[] createBytes() {
        return Codec.encode("");
    }
}
