/*
 * Hands constructor bytes to LazyBytes and builds its created bytes from Codec-encoding "".
 */
package unnamed;

final class EmptyBodyThird extends LazyBytes {
    EmptyBodyThird(byte[] bytes) {super(bytes);}

    @Override
    protected byte[] createBytes() { return Codec.encode(""); }
}
