package unnamed;

final class BlockTableZeta {
    static final Codec[] entries = {
        new ByteBlockGamma(Codec.encode("")),
        new ByteSourceP(Codec.encode("")),
    };
}
