package unnamed;

final class BlockTableBeta {
    static final Codec[] entries = {
        new BlankPayloadFirst(Codec.encode("")),
        new BlankPayloadSecond(Codec.encode("")),
    };
}
