/*
 * Passes its name bytes to LazyBytes; createBytes yields Codec.encode applied to an empty string.
 */
package unnamed;

final class EmptyPayloadV extends LazyBytes {
    EmptyPayloadV(byte[] name){
        super(name);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }
}
