/*
 * Holds a static one-element Codec array whose sole entry is a DefaultPayload built from an
 * encoded empty string.
 */
package unnamed;

final class HandlerRegistry3{
  static final Codec[] handlers = new Codec[]{
    new DefaultPayload(Codec.encode("")),
  };
}
