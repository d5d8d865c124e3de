// Stand-in for the Play services type of this name (Play services are not served): it carries no data of its
// own; it parcels as an empty object so that the creators that nest it round-trip.
package com.google.android.gms.nearby.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class Strategy extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Strategy> CREATOR = new Parcelable.Creator<Strategy>() {
        @Override
        public Strategy createFromParcel(Parcel source) {
            return new Strategy();
        }

        @Override
        public Strategy[] newArray(int size) {
            return new Strategy[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
