/*
 * Holds one lazily created Volley request queue and image loader for the whole process.
 * getInstance builds the instance on its first call; later calls return the same instance and
 * ignore their context. The queue uses a 10 MB disk cache in the app's cache directory, and the
 * loader keeps decoded bitmaps in a 20-entry LruImageCache.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

public class VolleySingleton {
    private static VolleySingleton instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private static Context appContext;

    private VolleySingleton(Context context) {
        // The application context, so no activity is kept for the life of the process.
        appContext = context.getApplicationContext();
        // appContext has to be assigned before this call, because getRequestQueue reads its cache
        // directory.
        requestQueue = getRequestQueue();

        imageLoader = new ImageLoader(requestQueue, new LruImageCache(this));
    }

    /**
     * Synchronised, so threads that race on the first call still create a single instance.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if(instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if(requestQueue == null) {
            // Example: 10 * 1024 * 1024 bytes is 10 MB of disk cache for responses.
            Cache cache = new DiskBasedCache(appContext.getCacheDir(), 10 * 1024 * 1024);
            Network network = new BasicNetwork(new HurlStack());
            requestQueue = new RequestQueue(cache, network);

            // Don't forget to start the volley request queue
            requestQueue.start();
        }
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
