package unnamed;

import java.lang.ref.WeakReference;

abstract class LazyBytes extends Codec {
  private static final WeakReference emptyRef = new WeakReference(null);
  private WeakReference cached = emptyRef;

  LazyBytes(byte[] bytes) {
    super(bytes);
  }

  // Bytes are held only weakly and rebuilt once the collector has cleared them.
  @Override
  byte[] getBytes() {
    synchronized (this) {
      byte[] bytes = (byte[]) cached.get();
      if (bytes == null) {
        bytes = createBytes();
        cached = new WeakReference(bytes);
      }
      return bytes;
    }
  }

  abstract protected byte[] createBytes();
}
