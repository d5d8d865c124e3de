// Stand-in for the support library's extending notification builder (not served).
package unnamed;

import android.app.Notification;

abstract class NotificationExtender {
    public abstract Notification build(NotificationArgs args, BuildContext context);
}
