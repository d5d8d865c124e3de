/*
 * Holds one shared static Codec array whose single element is an EmptyBlobTwo.
 */
package unnamed;

final class DecoderTable {

    static final Codec[] decoders = {new EmptyBlobTwo(Codec.encode(""))};

}
