/*
 * Same behavior as EmptyPayloadA: createBytes returns Codec's encoding of an empty string.
 */
package unnamed;

// 空バイト列の生成
final class EmptyPayloadB extends LazyBytes {
    EmptyPayloadB(byte[] bytes) {
        super(bytes);
    }

    @Override 
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
