package unnamed;

final class BlockTableEta {
    static final Codec[] entries = {
        new EmptyBlobOne(Codec.encode("")),
        new EmptyBlobThree(Codec.encode("")),
    };
}
