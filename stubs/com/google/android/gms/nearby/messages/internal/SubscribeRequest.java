// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.app.PendingIntent;
import android.os.IBinder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.Strategy;
import unnamed.SubscribeRequestCreator;

public class SubscribeRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SubscribeRequestCreator();

    public final int a;
    private final IBinder bValue;
    public final Strategy c;
    private final IBinder aValue;
    public final MessageFilter e;
    public final PendingIntent f;
    public final int g;
    public final String h;
    public final String i;
    public final byte[] j;
    public final boolean k;
    private final IBinder cValue;

    public SubscribeRequest(int a, IBinder bValue, Strategy c, IBinder aValue, MessageFilter e, PendingIntent f, int g, String h, String i, byte[] j, boolean k, IBinder cValue) {
        this.a = a;
        this.bValue = bValue;
        this.c = c;
        this.aValue = aValue;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.cValue = cValue;
    }

    public IBinder b() {
        return bValue;
    }

    public IBinder a() {
        return aValue;
    }

    public IBinder c() {
        return cValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SubscribeRequestCreator.writeToParcel(this, dest, flags);
    }
}
