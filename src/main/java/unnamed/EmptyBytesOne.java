/*
 * Rebuilds its LazyBytes content from a fixed encode call whenever the weak cache clears.
 */
package unnamed;

final class EmptyBytesOne extends LazyBytes {
  EmptyBytesOne(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return Codec.encode("");
  }
}
