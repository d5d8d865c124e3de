package unnamed;

final class BlockTableGamma {
    static final Codec[] entries = {
        new CodecEpsilon(Codec.encode("")),
        new CodecZeta(Codec.encode("")),
    };
}
