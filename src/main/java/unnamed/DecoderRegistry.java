/*
 * Holds two decoder readers in one static array, created at class initialisation.
 */
package unnamed;

final class DecoderRegistry {	
	static final Codec[] decoders = new Codec[] { new NullHeaderReader(Codec.encode("")), new NullKeyReader(Codec.encode("")) };
}
