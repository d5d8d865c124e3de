/*
 * Supplies LazyBytes with bytes produced by Codec encoding an empty string.
 */
package unnamed;

final class EmptyPayloadOne2 extends LazyBytes {
  EmptyPayloadOne2(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return Codec.encode("");
  }
}
