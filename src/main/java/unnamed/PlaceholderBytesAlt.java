/*
 * Passes given bytes to LazyBytes; createBytes produces a Codec-encoded constant.
 */
package unnamed;

final class PlaceholderBytesAlt extends LazyBytes {
    PlaceholderBytesAlt(byte[] cipherBytes) {
        super(cipherBytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
