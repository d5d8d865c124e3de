// Stand-in for the start step of the library's view-animation listener (not served): gives the view a hardware
// layer while it animates.
package unnamed;

import android.view.View;

class AnimationStartTask implements Runnable {

    final ViewAnimationListener listener;

    AnimationStartTask(ViewAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
