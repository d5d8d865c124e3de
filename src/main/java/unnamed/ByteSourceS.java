/*
 * Passes its bytes to LazyBytes; createBytes answers with Codec's encoding of a constant string.
 */
package unnamed;

final class ByteSourceS extends LazyBytes {

	ByteSourceS(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return Codec.encode("");
	}

}
