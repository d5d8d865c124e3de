/*
 * Supplies LazyBytes with bytes produced by Codec encoding an empty string.
 */
package unnamed;

final class EmptyPayloadThree2 extends LazyBytes {
  EmptyPayloadThree2(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return Codec.encode("");
  }
}
