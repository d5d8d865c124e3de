/*
 * Builds an Android Notification by copying the notification arguments into a NotificationBody and
 * delegating construction to the supplied build context.
 */
package unnamed;

import android.app.Notification;

class BodyNotificationBuilder extends BaseNotificationBuilder {
    @Override
    public Notification buildNotification(NotificationArgs args, BuildContext context) {
        // Thirteen fields of args are passed by position, so their order must match the
        // NotificationBody constructor.
        return context.build(args, new NotificationBody(args.title, args.subText, args.contentText, args.contentInfo,
                args.number, args.largeIcon, args.ticker, args.smallIcon, args.smallIconLevel, args.when,
                args.actions, args.extras, args.flags));
    }
}
