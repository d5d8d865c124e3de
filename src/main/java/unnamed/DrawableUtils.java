/*
 * Passes a layout direction value straight to the drawable's setLayoutDirection.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class DrawableUtils {
    public static void setLayoutDirection(Drawable d, int i) {
        d.setLayoutDirection(i);
    }
}
