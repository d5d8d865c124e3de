// Stand-in for the analytics SDK's session helper (analytics is not rebuilt here): it only keeps its switches.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AnalyticsHelper {

    static boolean tracking;
    static boolean reporting;

    public static void enableTracking(boolean enabled) {
        tracking = enabled;
    }

    public static void enableReporting(boolean enabled) {
        reporting = enabled;
    }

    public static void init(Context context, String key) {
    }

    public static void activityStart(Activity activity, String key) {
    }

    public static void activityStop(Activity activity) {
    }
}
