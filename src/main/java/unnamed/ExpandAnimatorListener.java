/*
 * Grows a panel to each float height from a ValueAnimator, with its width fixed at the activity's
 * panelWidth.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import com.zalneno.photosignatureapp.MainActivity;

public class ExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final MainActivity activity;
    private final LinearLayout layout;

    public ExpandAnimatorListener(MainActivity activity, LinearLayout layout) {
        this.activity= activity;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires a Float animator; 7.5 rounds to 8.
        int value = Math.round((float) valueAnimator.getAnimatedValue());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(activity.panelWidth, value);
        layout.setLayoutParams(lp);
        // Visibility is set on every frame, so the panel shows from the first update even if it
        // was GONE.
        layout.setVisibility(View.VISIBLE);
    }
}
