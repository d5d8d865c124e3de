/*
 * Passes its constructor bytes to LazyBytes; createBytes returns Codec.encode output.
 */
package unnamed;

final class NullKeyReader extends LazyBytes {
	NullKeyReader(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return Codec.encode("");
	}
}
