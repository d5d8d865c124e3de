/*
 * A LazyBytes whose createBytes returns Codec.encode applied to an empty string.
 */
package unnamed;

final class DefaultPayload extends LazyBytes {
  DefaultPayload(final byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return Codec.encode("");
  }
}
