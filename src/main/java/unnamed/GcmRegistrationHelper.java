package unnamed;

import android.os.Handler;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.zalneno.photosignatureapp.MainActivity;

/**
 * Gives the main screen its messaging client, on the handler's thread, before the registration task uses it.
 */
public class GcmRegistrationHelper {

    private final MainActivity activity;
    private final Handler handler;

    public GcmRegistrationHelper(MainActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void register() {
        // The post returns at once, so activity.gcm may still be null right after register
        // returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The client is created only once: an existing one is kept.
                if (activity.gcm == null) {
                    activity.gcm = GoogleCloudMessaging.getInstance(activity);
                }
            }
        });
    }
}
