/*
 * Watches page selection on the hint pager and reveals the start button when the selected index is
 * the adapter's last; scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalneno.photosignatureapp.ActivityHintScreen;

/**
 * Shows the start button once the last hint page is reached.
 */
public class HintPageChangeListener implements ViewPager.OnPageChangeListener {

    final ActivityHintScreen activity;

    public HintPageChangeListener(ActivityHintScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // With six pages the last index is 5. Nothing here hides the button again, so paging back
        // leaves it showing.
        if (position == activity.pager.getAdapter().getCount() - 1) {
            activity.startButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
