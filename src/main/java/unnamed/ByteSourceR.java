/*
 * Forwards its bytes to LazyBytes, and createBytes returns Codec's encoding of a fixed literal.
 */
package unnamed;

final class ByteSourceR extends LazyBytes {

	ByteSourceR(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return Codec.encode("");
	}

}
