/*
 * Writes an UnpublishRequest to a Parcel as five id-tagged fields: an int, a nested
 * MessageWrapper, a binder reference and two strings. It reads them back by id until the record's
 * end. The nested wrapper goes through MessageWrapper.CREATOR, which in turn decodes its Message,
 * so one unpublish record holds three levels of nested records.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.messages.internal.MessageWrapper;
import com.google.android.gms.nearby.messages.internal.UnpublishRequest;

public class UnpublishRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(UnpublishRequest unpublishRequest, Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, unpublishRequest.a);
        // Flags i pass through to the MessageWrapper, and from it to the Message inside.
        ParcelWriter.writeParcelable(parcel, 2, unpublishRequest.b, i, false);
        // Field 3 holds the binder from a(), which is returned as the third constructor argument.
        ParcelWriter.writeIBinder(parcel, 3, unpublishRequest.a(), false);
        ParcelWriter.writeString(parcel, 4, unpublishRequest.d, false);
        ParcelWriter.writeString(parcel, 5, unpublishRequest.e, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public UnpublishRequest readFromParcel(Parcel parcel){
        String field5String = null;
        int objectEnd = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String field4String = null;
        IBinder field3Binder = null;
        MessageWrapper messageWrapper = null;
        // Fields may come in any order, and missing ids leave null or 0. A record with only id 1
        // gives a request with a null wrapper, binder and strings.
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    i = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    messageWrapper = (MessageWrapper) ParcelReader.createParcelable(parcel, fieldHeader, MessageWrapper.CREATOR);
                    break;
                case 3:
                    field3Binder = ParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 4:
                    field4String = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 5:
                    field5String = ParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    // Unknown ids are skipped, so they do not block the known ones.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Any end position other than objectEnd throws ParcelReadException instead of returning.
        if (parcel.dataPosition() == objectEnd) {
            return new UnpublishRequest(i, messageWrapper, field3Binder, field4String, field5String);
        }
        throw new ParcelReadException("Overread allowed size end=" + objectEnd, parcel);
    }

    public UnpublishRequest[] newTypedArray(int i) {
        return new UnpublishRequest[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newTypedArray(i);
    }
}
