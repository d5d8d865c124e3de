/*
 * Serializes a RecordConsentRequest through a Parcel with ids 1 to 4. Id 1 comes from a field, and
 * ids 2 to 4 come from method calls on the request. read decodes the fields with Account.CREATOR,
 * Scope.CREATOR and createString and passes them to the four-argument constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.RecordConsentRequest;

public class RecordConsentRequestCreator implements Parcelable.Creator {
  public RecordConsentRequestCreator() {
  }

  public static void writeToParcel(RecordConsentRequest request, Parcel parcel, int flags) {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.a);
    // The Account and the Scope array are nested Parcelables, so they receive the flags; the int
    // and string writes do not.
    ParcelWriter.writeParcelable(parcel, 2, request.a(), flags, false);
    ParcelWriter.writeTypedArray(parcel, 3, request.b(), flags, false);
    ParcelWriter.writeString(parcel, 4, request.c(), false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  public RecordConsentRequest read(Parcel parcel) {
    String serverClientId = null;
    Scope[] scopes = null;
    Account account = null;
    int versionCode = 0;
    // Absent fields leave account, scopes or serverClientId null, so the returned request can hold
    // nulls in any of these.
    int end = ParcelReader.validateObjectHeader(parcel);

    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
          break;
        case 3:
          scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
          break;
        case 4:
          serverClientId = ParcelReader.createString(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }

    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    } else {
      return new RecordConsentRequest(versionCode, account, scopes, serverClientId);
    }
  }

  public RecordConsentRequest[] createArray(int size) {
    RecordConsentRequest[] requests = new RecordConsentRequest[size];
    return requests;
  }

  @Override
  public Object[] newArray(int size) {
    return createArray(size);
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return read(parcel);
  }
}
