/*
 * Reads and writes CheckServerAuthResult as a Parcel record with an int at id 1, a boolean at id 2
 * and a typed list of Scope at id 3. read is also what createFromParcel uses, and it builds its
 * result through the three-argument constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.CheckServerAuthResult;

import java.util.ArrayList;

public class CheckServerAuthResultCreator implements Parcelable.Creator {
  public CheckServerAuthResultCreator() {
  }

  public static void writeToParcel(CheckServerAuthResult result, Parcel parcel, int flags) {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, result.a);
    ParcelWriter.writeBoolean(parcel, 2, result.b);
    ParcelWriter.writeTypedList(parcel, 3, result.c, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  public CheckServerAuthResult read(Parcel parcel) {
    ArrayList scopes = null;
    boolean requiresAuthCode = false;
    int end = ParcelReader.validateObjectHeader(parcel);

    int versionCode;
    // The for header only initialises versionCode and tests the position. Each pass consumes one
    // field header, so the loop ends when the reader reaches end.
    for (versionCode = 0; parcel.dataPosition() < end; ) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          requiresAuthCode = ParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          // A missing id 3 leaves scopes null, so the result may carry a null list rather than an
          // empty one.
          scopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }

    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    } else {
      return new CheckServerAuthResult(versionCode, requiresAuthCode, scopes);
    }
  }

  public CheckServerAuthResult[] createArray(int size) {
    CheckServerAuthResult[] results = new CheckServerAuthResult[size];
    return results;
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
