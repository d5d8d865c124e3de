// Stand-in for the Play services type of this name (Play services are not served): it carries no data of its
// own; it parcels as an empty object so that the creators that nest it round-trip.
package com.google.android.gms.vision.face.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class LandmarkParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LandmarkParcel> CREATOR = new Parcelable.Creator<LandmarkParcel>() {
        @Override
        public LandmarkParcel createFromParcel(Parcel source) {
            return new LandmarkParcel();
        }

        @Override
        public LandmarkParcel[] newArray(int size) {
            return new LandmarkParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
