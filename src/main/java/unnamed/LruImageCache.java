/*
 * In-memory bitmap cache, keyed by URL, that backs the Volley ImageLoader built in
 * VolleySingleton.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

class LruImageCache implements ImageLoader.ImageCache {

    final VolleySingleton owner;
    private final LruCache cache;

    LruImageCache(VolleySingleton owner) {
        this.owner = owner;
        // LruCache counts entries by default, so at most 20 bitmaps stay cached, and the least
        // recently used one is evicted first.
        cache = new LruCache<String, Bitmap>(20);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return (Bitmap) cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bmp) {
        cache.put(url, bmp);
    }
}
