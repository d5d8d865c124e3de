package unnamed;

final class BlockTableDelta {
    static final Codec[] entries = {
        new BlankPayloadThird(Codec.encode("")),
        new EmptyBodyFirst(Codec.encode("")),
    };
}
