// Stand-in for the Play services messaging client (no Play services here): register() gives this install one
// registration id, made once and kept in the client's own preferences.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    private final SharedPreferences store;

    private GoogleCloudMessaging(Context context) {
        store = context.getApplicationContext().getSharedPreferences("gcm_stand_in", Context.MODE_PRIVATE);
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context);
    }

    public synchronized String register(String senderId) throws IOException {
        if (senderId == null || senderId.isEmpty()) {
            throw new IOException("INVALID_SENDER");
        }
        String id = store.getString(senderId, null);
        if (id == null) {
            // Made on the device, not fetched from a server as the real client does.
            id = "APA91b" + UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
            store.edit().putString(senderId, id).commit();
        }
        return id;
    }
}
