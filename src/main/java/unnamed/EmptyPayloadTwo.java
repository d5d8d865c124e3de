/*
 * Extends LazyBytes, passing constructor bytes to super; createBytes returns Codec's encoding of
 * an empty string.
 */
package unnamed;

final class EmptyPayloadTwo extends LazyBytes {
    EmptyPayloadTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
