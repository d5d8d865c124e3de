/*
 * Shrinks a panel frame by frame to the float heights from a ValueAnimator, keeping its width at
 * the activity's panelWidth. It hides the panel once the height reaches 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import com.zalneno.photosignatureapp.MainActivity;

public class CollapseAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final MainActivity activity;
    private final LinearLayout layout;

    public CollapseAnimatorListener(MainActivity activity, LinearLayout layout) {
        this.activity= activity;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

        // The cast requires the animator to produce Float values. For example, 12.6 rounds to 13.
        int value = Math.round((float) valueAnimator.getAnimatedValue());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(activity.panelWidth, value);
        layout.setLayoutParams(lp);

        if (value == 0) {
            layout.setVisibility(View.GONE);
            // After hiding, the height is set back to currentHeight, so the GONE view keeps a full
            // height instead of 0.
            lp = new LinearLayout.LayoutParams(activity.panelWidth, activity.currentHeight);

            layout.setLayoutParams(lp);
        }
    }
}
