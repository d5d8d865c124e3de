/*
 * A LazyBytes subclass whose created bytes are Codec's encoding of an empty string.
 */
package unnamed;

final class EmptyPayloadWriter extends LazyBytes {

    EmptyPayloadWriter(byte[] bytes) {
        super(bytes); 
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
