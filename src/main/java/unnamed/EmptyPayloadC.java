/*
 * Same behavior as EmptyPayloadA: the constructor hands its array to LazyBytes, and createBytes
 * encodes "".
 */
package unnamed;

// 空バイト列の生成
final class EmptyPayloadC extends LazyBytes {
    EmptyPayloadC(byte[] bytes) {
        super(bytes);
    }

    @Override 
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
