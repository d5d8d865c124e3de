/*
 * Builds an Android Notification by forwarding ten NotificationArgs fields unchanged to
 * NotificationHelper.createNotification.
 */
package unnamed;

import android.app.Notification;

class NotificationCreator extends BaseNotificationBuilder {
    @Override
    public Notification buildNotification(NotificationArgs args, BuildContext context) {
        // The context is not read here; arguments are positional, so their order must match
        // createNotification's parameters.
        return NotificationHelper.createNotification(
                args.id,
                args.text,
                args.title,
                args.body,
                args.icon,
                args.flags,
                args.intent,
                args.channel,
                args.group,
                args.extras
        );
    }
}
