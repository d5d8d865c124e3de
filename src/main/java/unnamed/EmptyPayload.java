/*
 * A LazyBytes whose createBytes returns Codec.encode applied to an empty string.
 */
package unnamed;

final class EmptyPayload extends LazyBytes {
  EmptyPayload(final byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return Codec.encode("");
  }
}
