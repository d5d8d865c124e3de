// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.accounts.Account;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.RecordConsentRequestCreator;

public class RecordConsentRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new RecordConsentRequestCreator();

    public final int a;
    private final Account aValue;
    private final Scope[] bValue;
    private final String cValue;

    public RecordConsentRequest(int a, Account aValue, Scope[] bValue, String cValue) {
        this.a = a;
        this.aValue = aValue;
        this.bValue = bValue;
        this.cValue = cValue;
    }

    public Account a() {
        return aValue;
    }

    public Scope[] b() {
        return bValue;
    }

    public String c() {
        return cValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RecordConsentRequestCreator.writeToParcel(this, dest, flags);
    }
}
