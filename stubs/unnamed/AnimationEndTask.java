// Stand-in for the end step of the library's view-animation listener (not served): takes the hardware layer away.
package unnamed;

import android.view.View;

class AnimationEndTask implements Runnable {

    final ViewAnimationListener listener;

    AnimationEndTask(ViewAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.view.setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
