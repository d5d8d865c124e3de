package unnamed;

final class BlockTableBeta {
    static final Codec[] entries = {
        new CodecGamma(Codec.encode("")),
        new CodecDelta(Codec.encode("")),
    };
}
