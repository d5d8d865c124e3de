/*
 * Regenerates the LazyBytes content from a fixed encode call after its weak cache clears.
 */
package unnamed;

final class EmptyBytesTwo extends LazyBytes {
  EmptyBytesTwo(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return Codec.encode("");
  }
}
