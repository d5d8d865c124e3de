package unnamed;

final class BlockTableAlpha {
    static final Codec[] entries = {
        new ByteBlockAlpha(Codec.encode("")),
        new ByteBlockBeta(Codec.encode("")),
    };
}
