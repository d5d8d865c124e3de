// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.IBinder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.nearby.messages.Strategy;
import unnamed.PublishRequestCreator;

public class PublishRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PublishRequestCreator();

    public final int a;
    public final MessageWrapper b;
    public final Strategy c;
    private final IBinder aValue;
    public final String e;
    public final String f;
    public final boolean g;
    private final IBinder bValue;

    public PublishRequest(int a, MessageWrapper b, Strategy c, IBinder aValue, String e, String f, boolean g, IBinder bValue) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.aValue = aValue;
        this.e = e;
        this.f = f;
        this.g = g;
        this.bValue = bValue;
    }

    public IBinder a() {
        return aValue;
    }

    public IBinder b() {
        return bValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PublishRequestCreator.writeToParcel(this, dest, flags);
    }
}
