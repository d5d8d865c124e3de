/*
 * Closes the referrer screen on click, returning to whatever activity lies below it in the back
 * stack.
 */
package unnamed;

import android.view.View;

import com.zalneno.photosignatureapp.ReferrerActivity;

public class ReferrerFinishClickListener implements View.OnClickListener {

    final ReferrerActivity activity;

    public ReferrerFinishClickListener(ReferrerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
