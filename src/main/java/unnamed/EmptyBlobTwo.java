/*
 * Extends LazyBytes and overrides createBytes with Codec.encode output; DecoderTable stores one
 * instance.
 */
package unnamed;

final class EmptyBlobTwo extends LazyBytes {

    EmptyBlobTwo(final byte[] modelBytes) {
        super(modelBytes);
    }

    @Override
    protected byte[] createBytes() {
        return Codec.encode("");
    }

}
