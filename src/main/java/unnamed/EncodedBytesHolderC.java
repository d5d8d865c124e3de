/*
 * LazyBytes subclass whose createBytes returns Codec.encode applied to a fixed literal.
 */
package unnamed;

final class EncodedBytesHolderC extends LazyBytes {
    EncodedBytesHolderC(byte[] bytes) {
        super(bytes);
    }

    @Override protected byte[] createBytes() {
        return Codec.encode("");
    }
}
