// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.IBinder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.RegisterStatusCallbackRequestCreator;

public class RegisterStatusCallbackRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new RegisterStatusCallbackRequestCreator();

    public final int a;
    private final IBinder aValue;
    private final IBinder bValue;
    public final boolean d;

    public RegisterStatusCallbackRequest(int a, IBinder aValue, IBinder bValue, boolean d) {
        this.a = a;
        this.aValue = aValue;
        this.bValue = bValue;
        this.d = d;
    }

    public IBinder a() {
        return aValue;
    }

    public IBinder b() {
        return bValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RegisterStatusCallbackRequestCreator.writeToParcel(this, dest, flags);
    }
}
