package unnamed;

final class ByteBlockGamma extends LazyBytes {
    ByteBlockGamma(byte[] source) { super(source); }
    
    @Override protected byte[] createBytes() {
        return Codec.encode("");
    }
}
