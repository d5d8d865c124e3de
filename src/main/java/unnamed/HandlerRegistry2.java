/*
 * Static one-element Codec array, filled at class load with an EncodedBytesHolderB built from an
 * empty-string encoding.
 */
package unnamed;

final class HandlerRegistry2 {

    static final Codec[] handlers;
    static {
        handlers = new Codec[1];
        handlers[0] = new EncodedBytesHolderB(Codec.encode(""));
    }
}
