// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.nearby.messages.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.nearby.messages.Message;
import unnamed.MessageWrapperCreator;

public class MessageWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new MessageWrapperCreator();

    public final int a;
    public final Message b;

    public MessageWrapper(int a, Message b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MessageWrapperCreator.writeToParcel(this, dest, flags);
    }
}
