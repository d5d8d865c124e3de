/*
 * Builds an Android Notification by passing every argument field to a compat builder, then adding
 * actions and style, and finally letting the build context render it.
 */
package unnamed;

import android.app.Notification;

class NotificationBuildHelper extends NotificationExtender {
    @Override
    public Notification build(NotificationArgs args, BuildContext builder) {
        // Arguments are positional, so their order must match the constructor's parameter order.
        NotificationCompatBuilder notificationBuilder = new NotificationCompatBuilder(
                args.context, args.notification, args.contentTitle, args.contentText, args.contentInfo, args.tickerView, args.number, args.contentIntent,
                args.fullScreenIntent, args.largeIcon, args.progressMax, args.progress, args.progressIndeterminate, args.showWhen, args.useChronometer, args.priority,
                args.subText, args.localOnly, args.people, args.extras, args.groupKey, args.groupSummary, args.sortKey);
        // Actions and style are set before rendering so render receives a fully configured
        // builder.
        NotificationCompatHelper.addActions(notificationBuilder, args.actions);
        NotificationCompatHelper.setStyle(notificationBuilder, args.style);
        return builder.render(args, notificationBuilder);
    }
}
