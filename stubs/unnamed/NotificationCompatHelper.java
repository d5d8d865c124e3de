// Stand-in for the support library's compat notification helper (not served): adds the actions and the style to
// a compat builder.
package unnamed;

import android.app.Notification;

import java.util.ArrayList;

public class NotificationCompatHelper {

    public static void addActions(NotificationCompatBuilder builder, ArrayList<Notification.Action> actions) {
        for (Notification.Action action : actions) {
            builder.builder.addAction(action);
        }
    }

    public static void setStyle(NotificationCompatBuilder builder, Notification.Style style) {
        if (style != null) {
            builder.builder.setStyle(style);
        }
    }
}
