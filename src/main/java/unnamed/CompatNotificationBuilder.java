/*
 * Builds an Android Notification from one NotificationArgs bundle: it copies every listed field
 * into a NotificationCompatBuilderApi21, attaches the actions and the style, then hands the
 * builder to the BuildContext, whose result is returned.
 */
package unnamed;

import android.app.Notification;

class CompatNotificationBuilder extends NotificationBuildHelper {

  @Override
  public Notification build(final NotificationArgs args, final BuildContext context) {
    // Arguments are positional, so their order must match this constructor exactly.
    final NotificationCompatBuilderApi21 builder = new NotificationCompatBuilderApi21(
        args.context,
        args.notification,
        args.contentTitle,
        args.contentText,
        args.contentInfo,
        args.tickerView,
        args.number,
        args.contentIntent,
        args.fullScreenIntent,
        args.largeIcon,
        args.progressMax,
        args.progress,
        args.progressIndeterminate,
        args.showWhen,
        args.useChronometer,
        args.priority,
        args.subText,
        args.localOnly,
        args.category,
        args.people,
        args.extras,
        args.color,
        args.visibility,
        args.publicVersion,
        args.groupKey,
        args.groupSummary,
        args.sortKey);
    // Actions and style go onto the builder before create is called, so the builder is complete
    // when create receives it.
    NotificationCompatHelper.addActions(builder, args.actions);
    NotificationCompatHelper.setStyle(builder, args.style);
    return context.create(args, builder);
  }
}
