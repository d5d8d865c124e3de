package unnamed;

final class BlockTableDelta {
    static final Codec[] entries = {
        new CodecEta(Codec.encode("")),
        new CodecTheta(Codec.encode("")),
    };
}
