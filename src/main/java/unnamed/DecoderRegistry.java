package unnamed;

final class DecoderRegistry {	
	static final Codec[] decoders = new Codec[] { new NullHeaderReader(Codec.toBytes("")), new SealedBlockOne(Codec.toBytes("")) };
}
