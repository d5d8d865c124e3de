/*
 * Extends LazyBytes, passing given bytes upward; createBytes returns Codec's encoding of an empty
 * string.
 */
package unnamed;

final class EmptyBodyFirst extends LazyBytes {
    EmptyBodyFirst(byte[] bytes) {super(bytes);}

    @Override
    protected byte[] createBytes() { return Codec.encode(""); }
}
