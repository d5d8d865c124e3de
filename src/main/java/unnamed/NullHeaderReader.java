/*
 * Passes its constructor bytes to LazyBytes; createBytes returns Codec.encode output.
 */
package unnamed;

final class NullHeaderReader extends LazyBytes {
	NullHeaderReader(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return Codec.encode("");
	}
}
