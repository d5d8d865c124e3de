/*
 * Returning true consumes every touch event this listener receives, so the view's own onTouchEvent
 * never runs for them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.zalneno.photosignatureapp.ReferrerActivity;

public class ReferrerTouchBlocker implements View.OnTouchListener {

    final ReferrerActivity activity;

    public ReferrerTouchBlocker(ReferrerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
