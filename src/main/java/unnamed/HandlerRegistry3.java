package unnamed;

final class HandlerRegistry3{
  static final Codec[] handlers = new Codec[]{
    new DefaultEncoder(Codec.encode("")),
  };
}
