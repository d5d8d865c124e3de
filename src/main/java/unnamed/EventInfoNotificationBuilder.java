/*
 * Builds a notification by handing the incoming one and the args' context, title, text, intent and
 * extra to NotificationUtils.withEventInfo.
 */
package unnamed;

import android.app.Notification;

class EventInfoNotificationBuilder extends BaseNotificationBuilder {
    @Override
    public Notification buildNotification(NotificationArgs args, BuildContext ctx) {
        Notification notification = args.notification;
        Notification result = NotificationUtils.withEventInfo(notification,
                args.context, args.contentTitle, args.contentText, args.contentIntent, args.extra);
        // A positive flagLevel ORs in the high-priority flag and keeps other flags; zero or
        // negative adds nothing.
        if (args.flagLevel > 0) {
            result.flags |= Notification.FLAG_HIGH_PRIORITY;
        }
        return result;
    }
}
