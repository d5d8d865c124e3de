/*
 * Asks ActivityHintScreen.pageIndexFrom for the index one step forward and scrolls the pager there
 * with animation.
 */
package unnamed;

import android.view.View;

import com.zalneno.photosignatureapp.ActivityHintScreen;

/**
 * Moves the hint pager one page on.
 */
public class HintNextClickListener implements View.OnClickListener {

    final ActivityHintScreen activity;

    public HintNextClickListener(ActivityHintScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pager.setCurrentItem(ActivityHintScreen.pageIndexFrom(activity, 1), true);
    }
}
