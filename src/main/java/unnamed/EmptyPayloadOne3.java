/*
 * Supplies LazyBytes with Codec.encode of an empty string; seed goes only to super.
 */
package unnamed;

final class EmptyPayloadOne3 extends LazyBytes {

    EmptyPayloadOne3(byte[] seed) {
        super(seed);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
