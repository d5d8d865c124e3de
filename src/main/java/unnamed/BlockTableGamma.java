package unnamed;

final class BlockTableGamma {
    static final Codec[] entries = {
        new EmptyBytesOne(Codec.encode("")),
        new EmptyBytesTwo(Codec.encode("")),
    };
}
