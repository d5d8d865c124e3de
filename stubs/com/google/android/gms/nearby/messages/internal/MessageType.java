// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.MessageTypeCreator;

public class MessageType extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new MessageTypeCreator();

    public final int a;
    public final String b;
    public final String c;

    public MessageType(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MessageTypeCreator.writeToParcel(this, dest, flags);
    }
}
