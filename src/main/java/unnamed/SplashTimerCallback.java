/*
 * Reacts to the splash's BaseCallback events. Both finish callbacks route to the main activity
 * when the hint flag is set, or to the hint screen otherwise, and then close the splash; onShow
 * brings up the activity's dialog.
 */
package unnamed;

import android.content.Intent;

import com.zalneno.photosignatureapp.ActivityHintScreen;
import com.zalneno.photosignatureapp.MainActivity;
import com.zalneno.photosignatureapp.SplashActivity;

public class SplashTimerCallback extends BaseCallback {

    final SplashActivity activity;

    public SplashTimerCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.preferences.getBoolean(AppConstants.PREF_HINT_SHOWN, false)) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);

        } else {

            Intent intent = new Intent(activity, ActivityHintScreen.class);
            activity.startActivity(intent);
        }
        // Finishing after startActivity removes the splash from the back stack.
        activity.finish();
    }

    @Override
    public void onFinishWithCode(int code) {
        // The code is passed only to the base class, and the routing below is the same whatever
        // its value.
        super.onFinishWithCode(code);
        if (activity.preferences.getBoolean(AppConstants.PREF_HINT_SHOWN, false)) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);

        } else {

            Intent intent = new Intent(activity, ActivityHintScreen.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    @Override
    public void onShow() {
        super.onShow();
        // The dialog is shown only if it is not showing yet.
        if (!activity.dialog.isShowing())
            activity.dialog.show();
    }
}
