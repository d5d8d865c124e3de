// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.vision.barcode.internal.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.BarcodeDetectorOptionsCreator;

public class BarcodeDetectorOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new BarcodeDetectorOptionsCreator();

    public final int a;
    public final int b;

    public BarcodeDetectorOptions(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BarcodeDetectorOptionsCreator.writeToParcel(this, dest, flags);
    }
}
