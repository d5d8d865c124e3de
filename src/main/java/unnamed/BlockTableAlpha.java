package unnamed;

final class BlockTableAlpha {
    static final Codec[] entries = {
        new CodecAlpha(Codec.encode("")),
        new CodecBeta(Codec.encode("")),
    };
}
