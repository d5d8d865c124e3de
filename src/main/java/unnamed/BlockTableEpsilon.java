package unnamed;

final class BlockTableEpsilon {
    static final Codec[] entries = {
        new CodecIota(Codec.encode("")),
        new CodecKappa(Codec.encode("")),
    };
}
