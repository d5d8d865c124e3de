// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.nearby.messages;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.nearby.messages.devices.NearbyDevice;
import unnamed.MessageCreator;

public class Message extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new MessageCreator();

    public final int a;
    private final byte[] cValue;
    private final String bValue;
    private final String aValue;
    private final NearbyDevice[] dValue;

    public Message(int a, byte[] cValue, String bValue, String aValue, NearbyDevice[] dValue) {
        this.a = a;
        this.cValue = cValue;
        this.bValue = bValue;
        this.aValue = aValue;
        this.dValue = dValue;
    }

    public byte[] c() {
        return cValue;
    }

    public String b() {
        return bValue;
    }

    public String a() {
        return aValue;
    }

    public NearbyDevice[] d() {
        return dValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MessageCreator.writeToParcel(this, dest, flags);
    }
}
