/*
 * Encodes UnsubscribeRequest as a Parcel record of seven id-tagged fields: two ints, two binder
 * references, a nested PendingIntent and two strings. Decoding reads headers until the record's
 * end and stores each value by id. It builds the request, with those values in id order, only
 * after checking that the parcel stopped exactly at the end.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.messages.internal.UnsubscribeRequest;

public class UnsubscribeRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(UnsubscribeRequest unsubscribeRequest, Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, unsubscribeRequest.a);
        // Id 2 takes b() and id 3 takes a(). The reader hands them back as the second and third
        // constructor arguments, keeping that pairing.
        ParcelWriter.writeIBinder(parcel, 2, unsubscribeRequest.b(), false);
        ParcelWriter.writeIBinder(parcel, 3, unsubscribeRequest.a(), false);
        // Flags i are forwarded to the PendingIntent's own writing.
        ParcelWriter.writeParcelable(parcel, 4, unsubscribeRequest.d, i, false);
        ParcelWriter.writeInt(parcel, 5, unsubscribeRequest.e);
        ParcelWriter.writeString(parcel, 6, unsubscribeRequest.f, false);
        ParcelWriter.writeString(parcel, 7, unsubscribeRequest.g, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public UnsubscribeRequest readFromParcel(Parcel parcel){
        // Ints default to 0 and references to null, so absent ids still give a request. With only
        // id 1 present, fields 2 to 7 come out null or 0.
        int field5Int = 0;
        String field7String = null;
        int objectEnd = ParcelReader.validateObjectHeader(parcel);
        String field6String = null;
        PendingIntent pendingIntent = null;
        IBinder field3Binder = null;
        IBinder field2Binder = null;
        int i = 0;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    i = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    field2Binder = ParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 3:
                    field3Binder = ParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 4:
                    // Decoded with PendingIntent.CREATOR as a nested record.
                    pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
                    break;
                case 5:
                    field5Int = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 6:
                    field6String = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 7:
                    field7String = ParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields in the record are tolerated.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // The position must land exactly on objectEnd; overrunning it throws ParcelReadException
        // naming the end offset.
        if (parcel.dataPosition() == objectEnd) {
            return new UnsubscribeRequest(i, field2Binder, field3Binder, pendingIntent, field5Int, field6String, field7String);
        }
        throw new ParcelReadException("Overread allowed size end=" + objectEnd, parcel);
    }

    public UnsubscribeRequest[] newTypedArray(int i) {
        return new UnsubscribeRequest[i];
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
