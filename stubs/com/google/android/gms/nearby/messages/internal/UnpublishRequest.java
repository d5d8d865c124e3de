// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.IBinder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.UnpublishRequestCreator;

public class UnpublishRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new UnpublishRequestCreator();

    public final int a;
    public final MessageWrapper b;
    private final IBinder aValue;
    public final String d;
    public final String e;

    public UnpublishRequest(int a, MessageWrapper b, IBinder aValue, String d, String e) {
        this.a = a;
        this.b = b;
        this.aValue = aValue;
        this.d = d;
        this.e = e;
    }

    public IBinder a() {
        return aValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UnpublishRequestCreator.writeToParcel(this, dest, flags);
    }
}
