package unnamed;

final class CodecRegistry {
	static final Codec[] codecs = new Codec[] { new PrimaryCodec(Codec.toBytes("")), new SecondaryCodec(Codec.toBytes("")) };

}
