/*
 * Gives LazyBytes a fixed encode result to regenerate once collection clears the cache.
 */
package unnamed;

final class EmptyBytesThree extends LazyBytes {
  EmptyBytesThree(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return Codec.encode("");
  }
}
