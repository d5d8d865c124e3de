/*
 * Forwards its name bytes to LazyBytes; createBytes returns the Codec encoding of an empty string.
 */
package unnamed;

final class EmptyPayloadW extends LazyBytes {
    EmptyPayloadW(byte[] name){
        super(name);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
