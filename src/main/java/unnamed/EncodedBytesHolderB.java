/*
 * LazyBytes subclass whose createBytes returns Codec.encode applied to a fixed literal.
 */
package unnamed;

final class EncodedBytesHolderB extends LazyBytes {
    EncodedBytesHolderB(byte[] bytes) {
        super(bytes);
    }

    @Override protected byte[] createBytes() {
        return Codec.encode("");
    }
}
