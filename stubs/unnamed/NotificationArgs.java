// Stand-in for the support library's notification arguments (the support library that has them is not served):
// everything a notification is built from, under the names that the builders read.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationArgs {
    public Context context;
    public Notification notification = new Notification();
    public Notification publicVersion;
    public int id;
    public CharSequence title;
    public CharSequence contentTitle;
    public CharSequence text;
    public CharSequence contentText;
    public CharSequence body;
    public CharSequence contentInfo;
    public CharSequence subText;
    public CharSequence ticker;
    public RemoteViews tickerView;
    public PendingIntent intent;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public Bitmap largeIcon;
    public int icon;
    public int smallIcon;
    public int smallIconLevel;
    public int number;
    public long when;
    public int flags;
    public int flagLevel;
    public int priority;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public boolean showWhen = true;
    public boolean useChronometer;
    public boolean localOnly;
    public String category;
    public String channel;
    public String group;
    public String groupKey;
    public boolean groupSummary;
    public String sortKey;
    public int color;
    public int visibility;
    public ArrayList<String> people = new ArrayList<>();
    public ArrayList<Notification.Action> actions = new ArrayList<>();
    public Notification.Style style;
    public Bundle extras = new Bundle();
    public Bundle extra;
}
