// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;
import unnamed.CheckServerAuthResultCreator;

public class CheckServerAuthResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new CheckServerAuthResultCreator();

    public final int a;
    public final boolean b;
    public final ArrayList c;

    public CheckServerAuthResult(int a, boolean b, ArrayList c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public CheckServerAuthResult(boolean b, ArrayList c) {
        this(1, b, c);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CheckServerAuthResultCreator.writeToParcel(this, dest, flags);
    }
}
