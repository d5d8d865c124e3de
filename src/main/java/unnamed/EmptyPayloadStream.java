/*
 * A LazyBytes subclass passing its array to the superclass; createBytes returns Codec's
 * empty-string encoding.
 */
package unnamed;

final class EmptyPayloadStream extends LazyBytes {
    EmptyPayloadStream(byte[] bytes) { super(bytes); }

    @Override protected byte[] createBytes() { return Codec.encode(""); }
}
