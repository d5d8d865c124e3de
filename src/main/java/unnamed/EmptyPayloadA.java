/*
 * Subclass of LazyBytes whose createBytes returns Codec's encoding of the empty string.
 */
package unnamed;

// 空バイト列の生成
final class EmptyPayloadA extends LazyBytes {
    EmptyPayloadA(byte[] bytes) {
        super(bytes);
    }

    @Override 
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
