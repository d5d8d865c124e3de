// Stand-in for the Play services type of this name (Play services are not served): it carries no data of its
// own; it parcels as an empty object so that the creators that nest it round-trip.
package com.google.android.gms.nearby.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class MessageFilter extends AbstractSafeParcelable {

    public static final Parcelable.Creator<MessageFilter> CREATOR = new Parcelable.Creator<MessageFilter>() {
        @Override
        public MessageFilter createFromParcel(Parcel source) {
            return new MessageFilter();
        }

        @Override
        public MessageFilter[] newArray(int size) {
            return new MessageFilter[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
