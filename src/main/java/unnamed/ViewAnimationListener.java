/*
 * Wraps an animation callback for one view. On start it asks ViewAnimUtils whether the animation
 * has started and, if so, posts a start task to the view; on end it posts an end task only after
 * such a start. Each callback is then passed on to an optional delegate.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class ViewAnimationListener implements Animation.AnimationListener {
        private Animation.AnimationListener delegate = null;
        private boolean started = false;
        View view = null;

        public ViewAnimationListener(View view, Animation animation) {
            // With a null view or animation nothing is stored, so every callback does nothing.
            if (view != null && animation != null) {
                this.view = view;
            }
        }

        public ViewAnimationListener(View view, Animation animation, Animation.AnimationListener delegate) {
            if (view != null && animation != null) {
                this.delegate = delegate;
                this.view = view;
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (view != null && started) {
                // Posting defers the task to the view's message queue, so it runs after the
                // delegate call below.
                view.post(new AnimationEndTask(this));

            }
            if (delegate != null) {
                delegate.onAnimationEnd(animation);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            if (delegate != null) {
                delegate.onAnimationRepeat(animation);
            }
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (view != null) {
                // started keeps this value until the next start, and only a true value lets
                // onAnimationEnd post its task.
                started = ViewAnimUtils.hasAnimationStarted(view, animation);
                if (started) {
                    view.post(new AnimationStartTask(this));
                }
            }
            if (delegate != null) {
                delegate.onAnimationStart(animation);
            }
        }
    }
