// Stand-in for the support library's notification factory (not served): builds a real Notification from its
// parts. The context is the process's application, which this static helper is not handed.
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;

public class NotificationHelper {

    public static Notification createNotification(int id, CharSequence text, CharSequence title, CharSequence body,
                                                  int icon, int flags, PendingIntent intent, String channel,
                                                  String group, Bundle extras) {
        Bundle all = new Bundle(extras);
        all.putInt("notification_id", id);
        Notification notification = new Notification.Builder(currentApplication(), channel).setContentTitle(title).setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(body)).setSmallIcon(icon).setContentIntent(intent)
                .setGroup(group).addExtras(all).build();
        notification.flags |= flags;
        return notification;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
