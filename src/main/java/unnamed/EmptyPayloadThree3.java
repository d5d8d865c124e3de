/*
 * Supplies LazyBytes with Codec.encode of an empty string; seed goes only to super.
 */
package unnamed;

final class EmptyPayloadThree3 extends LazyBytes {

    EmptyPayloadThree3(byte[] seed) {
        super(seed);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
