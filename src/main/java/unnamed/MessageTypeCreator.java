/*
 * Serializes MessageType to a Parcel as id-tagged fields: two strings under ids 1 and 2 and an int
 * under id 1000. It rebuilds the object by reading those ids back until the object's end.
 * createFromParcel and newArray forward to the typed readFromParcel and newTypedArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.messages.internal.MessageType;

public class MessageTypeCreator implements Parcelable.Creator {
    public static void writeToParcel(MessageType messageType, Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, messageType.b, false);
        // Id 1000 is written between ids 1 and 2. The reader dispatches on id, so a field's
        // position in the parcel does not matter.
        ParcelWriter.writeInt(parcel, 1000, messageType.a);
        ParcelWriter.writeString(parcel, 2, messageType.c, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public MessageType readFromParcel(Parcel parcel){
        String stringExtra = null;
        int objectEnd = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String stringExtra2 = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    stringExtra2 = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 2:
                    stringExtra = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 1000:
                    i = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a record carrying extra
                    // fields still decodes.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // When the loop exits, the position is at or past objectEnd. Anything other than an exact
        // match means the last field ran over the record.
        if (parcel.dataPosition() != objectEnd) {
            throw new ParcelReadException("Overread allowed size end=" + objectEnd, parcel);
        }
        return new MessageType(i, stringExtra2, stringExtra);
    }

    public MessageType[] newTypedArray(int i) {
        return new MessageType[i];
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
