/*
 * Holds two codec instances in one static array, created at class initialisation.
 */
package unnamed;

final class CodecRegistry {
	static final Codec[] codecs = new Codec[] { new EmptyPayloadOne(Codec.encode("")), new EmptyPayloadTwo(Codec.encode("")) };

}
