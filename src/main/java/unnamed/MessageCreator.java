/*
 * Converts Message objects to and from a Parcel as a tagged record. writeToParcel writes each
 * value under a numeric field id inside an object header. readFromParcel walks the field headers
 * until the recorded end, keeps each value by id, and then builds the Message. The
 * Parcelable.Creator methods hand off to the typed versions, so every caller uses one decoding
 * path.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.devices.NearbyDevice;

public class MessageCreator implements Parcelable.Creator {
    public static void writeToParcel(Message message, Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeByteArray(parcel, 1, message.c(), false);
        ParcelWriter.writeInt(parcel, 1000, message.a);
        ParcelWriter.writeString(parcel, 2, message.a(), false);
        ParcelWriter.writeString(parcel, 3, message.b(), false);
        // The flags argument i is passed on, so the nested NearbyDevice entries are written with
        // the same Parcelable flags.
        ParcelWriter.writeTypedArray(parcel, 4, message.d(), i, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public Message readFromParcel(Parcel parcel){
        NearbyDevice[] nearbyDevices = null;
        int objectEnd = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String field2String = null;
        String field3String = null;
        byte[] field1Bytes = null;
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and an
        // absent id leaves its default of null or 0.
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    field1Bytes = ParcelReader.createByteArray(parcel, fieldHeader);
                    break;
                case 2:
                    field2String = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    field3String = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 4:
                    nearbyDevices = (NearbyDevice[]) ParcelReader.createTypedArray(parcel, fieldHeader, NearbyDevice.CREATOR);
                    break;
                case 1000:
                    i = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // The loop leaves the position at or past objectEnd. Only an exact match returns; a
        // position past it means a field read beyond the record, and ParcelReadException is
        // thrown.
        if (parcel.dataPosition() == objectEnd) {
            // The string read as field 3 is passed to the constructor before the one read as field
            // 2.
            return new Message(i, field1Bytes, field3String, field2String, nearbyDevices);
        }
        throw new ParcelReadException("Overread allowed size end=" + objectEnd, parcel);
    }

    public Message[] newTypedArray(int i) {
        return new Message[i];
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
