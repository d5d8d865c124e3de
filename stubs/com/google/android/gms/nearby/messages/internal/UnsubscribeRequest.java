// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.app.PendingIntent;
import android.os.IBinder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.UnsubscribeRequestCreator;

public class UnsubscribeRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new UnsubscribeRequestCreator();

    public final int a;
    private final IBinder bValue;
    private final IBinder aValue;
    public final PendingIntent d;
    public final int e;
    public final String f;
    public final String g;

    public UnsubscribeRequest(int a, IBinder bValue, IBinder aValue, PendingIntent d, int e, String f, String g) {
        this.a = a;
        this.bValue = bValue;
        this.aValue = aValue;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public IBinder b() {
        return bValue;
    }

    public IBinder a() {
        return aValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UnsubscribeRequestCreator.writeToParcel(this, dest, flags);
    }
}
