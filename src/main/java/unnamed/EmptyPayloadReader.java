/*
 * A LazyBytes subclass whose createBytes returns Codec's encoding of an empty string.
 */
package unnamed;

final class EmptyPayloadReader extends LazyBytes {

    EmptyPayloadReader(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
