/*
 * Declares one method turning NotificationArgs and a BuildContext into an Android Notification.
 */
package unnamed;

import android.app.Notification;

interface NotificationBuilder {
    Notification buildNotification(NotificationArgs notificationArgs, BuildContext context);
}
