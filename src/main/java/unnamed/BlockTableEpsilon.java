package unnamed;

final class BlockTableEpsilon {
    static final Codec[] entries = {
        new EmptyBodySecond(Codec.encode("")),
        new EmptyBodyThird(Codec.encode("")),
    };
}
