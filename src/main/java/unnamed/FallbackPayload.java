/*
 * A LazyBytes whose createBytes returns Codec.encode applied to an empty string.
 */
package unnamed;

final class FallbackPayload extends LazyBytes {
  FallbackPayload(final byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return Codec.encode("");
  }
}
