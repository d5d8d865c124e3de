/*
 * Supplies LazyBytes with bytes produced by Codec encoding an empty string.
 */
package unnamed;

final class EmptyPayloadTwo2 extends LazyBytes {
  EmptyPayloadTwo2(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return Codec.encode("");
  }
}
