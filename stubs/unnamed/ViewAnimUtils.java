// Stand-in for the view-animation helper of the library that ViewAnimationListener and DelayedCallRunnable come
// from (not served): whether a view is worth a hardware layer while it animates, and a pager whose page moves.
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public class ViewAnimUtils {

    public interface Pager {
        int currentPage();

        void showPage(int page, Animation animation);
    }

    final Pager pager;

    public ViewAnimUtils(Pager pager) {
        this.pager = pager;
    }

    static boolean hasAnimationStarted(View view, Animation animation) {
        return view.getLayerType() == View.LAYER_TYPE_NONE && view.hasOverlappingRendering()
                && animation.willChangeTransformationMatrix();
    }

    void animatePage(int from, Animation animation, int to, int count) {
        if (to != from && to >= 0 && to < count) {
            pager.showPage(to, animation);
        }
    }
}
