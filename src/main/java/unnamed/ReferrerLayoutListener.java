package unnamed;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.zalneno.photosignatureapp.ReferrerActivity;

/**
 * On every layout pass, makes the code container square at its current measured height.
 */
public class ReferrerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ReferrerActivity activity;

    public ReferrerLayoutListener(ReferrerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout()
    {
        // The measured width is read but never used; only the height sets both sides.
        int parentWidth = activity.codeContainer.getMeasuredWidth();
        int parentHeight = activity.codeContainer.getMeasuredHeight();

        // make the container square, using its height for both sides; its own params keep the parent's rules and
        // margins, and a container that is square already is left as it is, so the new layout is the last one
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.codeContainer.getLayoutParams();
        if (params.width != parentHeight || params.height != parentHeight) {
            params.width = parentHeight;
            params.height = parentHeight;
            activity.codeContainer.setLayoutParams(params);
        }
    }
}
