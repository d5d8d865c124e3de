// Stand-in for the Play services base of its parcelable types (Play services are not served).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
