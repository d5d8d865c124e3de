/*
 * Subclasses LazyBytes, passing constructor bytes upward and overriding createBytes to return
 * Codec.encode of a literal.
 */
package unnamed;

final class BlankPayloadSecond extends LazyBytes {

    BlankPayloadSecond(byte[] initialBytes) {
        super(initialBytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
