package unnamed;

final class BlockTableEta {
    static final Codec[] entries = {
        new CodecLambda(Codec.encode("")),
        new CodecMu(Codec.encode("")),
    };
}
