// Stand-in for the support library's compat notification builder (not served): a platform Notification.Builder
// set up from the arguments.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationCompatBuilder {

    final Notification.Builder builder;

    public NotificationCompatBuilder(Context context, Notification notification, CharSequence contentTitle,
                                     CharSequence contentText, CharSequence contentInfo, RemoteViews tickerView,
                                     int number, PendingIntent contentIntent, PendingIntent fullScreenIntent,
                                     Bitmap largeIcon, int progressMax, int progress, boolean progressIndeterminate,
                                     boolean showWhen, boolean useChronometer, int priority, CharSequence subText,
                                     boolean localOnly, ArrayList<String> people, Bundle extras, String groupKey,
                                     boolean groupSummary, String sortKey) {
        // tickerView is ignored here, while the support library's builder passes it to setTicker
        // along with the notification's ticker text.
        builder = Notification.Builder.recoverBuilder(context, notification).setContentTitle(contentTitle)
                .setContentText(contentText).setContentInfo(contentInfo).setNumber(number)
                .setContentIntent(contentIntent).setLargeIcon(largeIcon)
                .setProgress(progressMax, progress, progressIndeterminate).setShowWhen(showWhen)
                .setUsesChronometer(useChronometer).setPriority(priority).setSubText(subText).setLocalOnly(localOnly)
                .setGroup(groupKey).setGroupSummary(groupSummary).setSortKey(sortKey);
        if (fullScreenIntent != null) {
            // highPriority is always true here; the support library's builder takes it from the
            // notification's FLAG_HIGH_PRIORITY bit.
            builder.setFullScreenIntent(fullScreenIntent, true);
        }
        for (String person : people) {
            builder.addPerson(person);
        }
        if (extras != null) {
            builder.addExtras(extras);
        }
    }

    public Notification build() {
        return builder.build();
    }
}
