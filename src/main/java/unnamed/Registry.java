/*
 * Holds a static Codec array with one element, an EmptyPayload.
 */
package unnamed;

final class Registry {
  static final Codec[] codecs = new Codec[]{new EmptyPayload(Codec.encode(""))};
}
