// Stand-in for the support library's notification build context (not served): turns what a builder prepared into
// the real Notification.
package unnamed;

import android.app.Notification;

public class BuildContext {

    public Notification build(NotificationArgs args, NotificationBody body) {
        return body.toNotification(args.context);
    }

    public Notification create(NotificationArgs args, NotificationCompatBuilderApi21 builder) {
        return builder.build();
    }

    public Notification render(NotificationArgs args, NotificationCompatBuilder builder) {
        return builder.build();
    }
}
