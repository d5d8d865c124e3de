/*
 * A LazyBytes subtype whose createBytes returns a Codec-encoded constant value.
 */
package unnamed;

final class PlaceholderBytes extends LazyBytes {
    PlaceholderBytes(byte[] cipherBytes) {
        super(cipherBytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
