/*
 * Holds a static one-element Codec array, filled once at class initialization.
 */
package unnamed;

final class FactoryHolder {

    static final Codec[] factories = new Codec[]{
            new EncodedBytesHolderA(Codec.encode(""))
    };

}
