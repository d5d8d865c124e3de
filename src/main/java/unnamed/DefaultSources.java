/*
 * Holds the default Codec sources, a single EmptyBytesThree built from an encoded constant.
 */
package unnamed;

final class DefaultSources {
  static final Codec[] sources = new Codec[] {
    new EmptyBytesThree(Codec.encode(""))
  };
}
