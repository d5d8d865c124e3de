// Stand-in for the support library's notification content (not served): the parts of a notification, built into
// a real Notification.
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;

public class NotificationBody {

    private final CharSequence title, subText, text, info, ticker;
    private final int number, smallIcon, smallIconLevel, flags;
    private final Bitmap largeIcon;
    private final long when;
    private final ArrayList<Notification.Action> actions;
    private final Bundle extras;

    public NotificationBody(CharSequence title, CharSequence subText, CharSequence text, CharSequence info, int number,
                            Bitmap largeIcon, CharSequence ticker, int smallIcon, int smallIconLevel, long when,
                            ArrayList<Notification.Action> actions, Bundle extras, int flags) {
        this.title = title;
        this.subText = subText;
        this.text = text;
        this.info = info;
        this.number = number;
        this.largeIcon = largeIcon;
        this.ticker = ticker;
        this.smallIcon = smallIcon;
        this.smallIconLevel = smallIconLevel;
        this.when = when;
        this.actions = actions;
        this.extras = extras;
        this.flags = flags;
    }

    Notification toNotification(Context context) {
        Notification.Builder builder = new Notification.Builder(context).setContentTitle(title).setSubText(subText)
                .setContentText(text).setContentInfo(info).setNumber(number).setLargeIcon(largeIcon)
                .setTicker(ticker).setSmallIcon(smallIcon, smallIconLevel).setWhen(when).addExtras(extras);
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        Notification notification = builder.build();
        notification.flags |= flags;
        return notification;
    }
}
