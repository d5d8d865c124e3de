package unnamed;

final class Registry {
  static final Codec[] codecs = new Codec[]{new PayloadCodec(Codec.encode(""))};
}
