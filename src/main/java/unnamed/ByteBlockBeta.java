package unnamed;

final class ByteBlockBeta extends LazyBytes {
    ByteBlockBeta(byte[] source) { super(source); }
    
    @Override protected byte[] createBytes() {
        return Codec.encode("");
    }
}
