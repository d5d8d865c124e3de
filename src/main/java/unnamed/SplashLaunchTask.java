/*
 * Leaves the splash screen for the main activity when the hint-shown preference is true, or for
 * the hint screen otherwise. It then finishes the splash so it is not left in the back stack.
 */
package unnamed;

import android.content.Intent;

import com.zalneno.photosignatureapp.ActivityHintScreen;
import com.zalneno.photosignatureapp.MainActivity;
import com.zalneno.photosignatureapp.SplashActivity;

public class SplashLaunchTask implements Runnable {

    final SplashActivity activity;

    public SplashLaunchTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An absent preference counts as false and routes to the hint screen.
        if (activity.preferences.getBoolean(AppConstants.PREF_HINT_SHOWN, false)) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);

        } else {

            Intent intent = new Intent(activity, ActivityHintScreen.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
