/*
 * Supplies LazyBytes with Codec.encode of an empty string; seed goes only to super.
 */
package unnamed;

final class EmptyPayloadTwo3 extends LazyBytes {

    EmptyPayloadTwo3(byte[] seed) {
        super(seed);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
