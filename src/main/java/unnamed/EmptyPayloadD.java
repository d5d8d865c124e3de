/*
 * Hands its name bytes to LazyBytes; createBytes returns Codec.encode of an empty string.
 */
package unnamed;

final class EmptyPayloadD extends LazyBytes {
    EmptyPayloadD(byte[] name){
        super(name);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
