// Stand-in for the Play services type of this name (Play services are not served): it carries no data of its
// own; it parcels as an empty object so that the creators that nest it round-trip.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class Scope extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel source) {
            return new Scope();
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
