// Stand-in for the Play services analytics entry point (no Play services here): hands out trackers.
package unnamed;

import android.content.Context;

public class Analytics {

    private static Analytics instance;

    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    /**
     * Ignores configResId, unlike Play services, which loads tracker settings from it.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
