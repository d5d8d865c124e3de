// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.vision.face.internal.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.FaceParcelCreator;

public class FaceParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new FaceParcelCreator();

    public final int a;
    public final int b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;
    public final LandmarkParcel[] i;
    public final float j;
    public final float k;
    public final float l;

    public FaceParcel(int a, int b, float c, float d, float e, float f, float g, float h, LandmarkParcel[] i, float j, float k, float l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FaceParcelCreator.writeFaceParcel(this, dest, flags);
    }
}
