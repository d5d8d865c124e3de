/*
 * Supplies a one-element static array of package default codecs.
 */
package unnamed;

final class CodecRegistry2 {
    static final Codec[] defaultCodecs = new Codec[] {
            new PlaceholderBytesDefault(Codec.encode(""))
    };
}
