// Stand-in for the Play services type of this name (Play services are not served): it carries no data of its
// own; it parcels as an empty object so that the creators that nest it round-trip.
package com.google.android.gms.nearby.messages.devices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class NearbyDevice extends AbstractSafeParcelable {

    public static final Parcelable.Creator<NearbyDevice> CREATOR = new Parcelable.Creator<NearbyDevice>() {
        @Override
        public NearbyDevice createFromParcel(Parcel source) {
            return new NearbyDevice();
        }

        @Override
        public NearbyDevice[] newArray(int size) {
            return new NearbyDevice[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
