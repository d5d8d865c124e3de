// Stand-in for the support library's compat notification builder of the API level with category, colour and
// visibility (not served).
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationCompatBuilderApi21 extends NotificationCompatBuilder {

    public NotificationCompatBuilderApi21(Context context, Notification notification, CharSequence contentTitle,
                                         CharSequence contentText, CharSequence contentInfo, RemoteViews tickerView,
                                         int number, PendingIntent contentIntent, PendingIntent fullScreenIntent,
                                         Bitmap largeIcon, int progressMax, int progress, boolean progressIndeterminate,
                                         boolean showWhen, boolean useChronometer, int priority, CharSequence subText,
                                         boolean localOnly, String category, ArrayList<String> people, Bundle extras,
                                         int color, int visibility, Notification publicVersion, String groupKey,
                                         boolean groupSummary, String sortKey) {
        super(context, notification, contentTitle, contentText, contentInfo, tickerView, number, contentIntent,
                fullScreenIntent, largeIcon, progressMax, progress, progressIndeterminate, showWhen, useChronometer,
                priority, subText, localOnly, people, extras, groupKey, groupSummary, sortKey);
        builder.setCategory(category).setColor(color).setVisibility(visibility).setPublicVersion(publicVersion);
    }
}
