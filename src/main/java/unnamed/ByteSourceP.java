/*
 * Hands its bytes to the LazyBytes constructor; createBytes returns Codec's encoding of a constant
 * string.
 */
package unnamed;

final class ByteSourceP extends LazyBytes {

	ByteSourceP(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return Codec.encode("");
	}


}
