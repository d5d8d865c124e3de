/*
 * Default codec entry; createBytes ignores constructor bytes, returning Codec-encoded output.
 */
package unnamed;

final class PlaceholderBytesDefault extends LazyBytes {
    PlaceholderBytesDefault(byte[] cipherBytes) {
        super(cipherBytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
