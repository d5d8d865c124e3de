package unnamed;

final class ByteBlockAlpha extends LazyBytes {
    ByteBlockAlpha(byte[] source) { super(source); }
    
    @Override protected byte[] createBytes() {
        return Codec.encode("");
    }
}
