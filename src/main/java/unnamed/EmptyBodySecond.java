/*
 * LazyBytes subclass whose createBytes yields the empty string encoded by Codec.
 */
package unnamed;

final class EmptyBodySecond extends LazyBytes {
    EmptyBodySecond(byte[] bytes) {super(bytes);}

    @Override
    protected byte[] createBytes() { return Codec.encode(""); }
}
