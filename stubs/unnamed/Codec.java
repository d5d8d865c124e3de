// Stand-in for the byte-holder base of the library that the holders come from (not served): a holder keeps the
// bytes it was made with and hands out its bytes through getBytes(). encode() turns a string into bytes by a
// plain charset conversion.
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Codec {

    final byte[] source;

    Codec(byte[] source) {
        this.source = source;
    }

    abstract byte[] getBytes();

    static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
