// Stand-in for the support library's notification helper (not served): sets a notification's event info, which
// Notification.setLatestEventInfo did before SDK 23.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

public class NotificationUtils {

    public static Notification withEventInfo(Notification notification, Context context, CharSequence title,
                                             CharSequence text, PendingIntent intent, Bundle extra) {
        Notification.Builder builder = Notification.Builder.recoverBuilder(context, notification)
                .setContentTitle(title).setContentText(text).setContentIntent(intent);
        if (extra != null) {
            builder.addExtras(extra);
        }
        return builder.build();
    }
}
