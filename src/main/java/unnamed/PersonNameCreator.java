/*
 * Writes a barcode person-name record into an Android Parcel and rebuilds it from one.
 * writePersonName stores an int under id 1 and seven strings under ids 2 to 8. readPersonName
 * decodes them by id, in any order, and passes them to the constructor in id order. The writer and
 * reader must keep the same ids for the round trip.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public class PersonNameCreator implements Parcelable.Creator {

    public static void writePersonName(Barcode.PersonName personName, Parcel dest, int flags) {
        // Keep this value for finishObjectHeader, and put every field write between the two calls.
        int size = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, personName.a);
        // Ids 2 to 8 are all strings, which the reader decodes with createString.
        ParcelWriter.writeString(dest, 2, personName.b, false);
        ParcelWriter.writeString(dest, 3, personName.c, false);
        ParcelWriter.writeString(dest, 4, personName.d, false);
        ParcelWriter.writeString(dest, 5, personName.e, false);
        ParcelWriter.writeString(dest, 6, personName.f, false);
        ParcelWriter.writeString(dest, 7, personName.g, false);
        ParcelWriter.writeString(dest, 8, personName.h, false);
        ParcelWriter.finishObjectHeader(dest, size);
    }

    /**
     * The int defaults to 0 and each string to null when its id never appears. A repeated id keeps
     * its last value.
     */
    public Barcode.PersonName readPersonName(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        // Fields are read by id until the object's end; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Returning needs the position to match end exactly. An overshoot means a string ran past
        // the object's bound.
        if (parcel.dataPosition() == end) {
            // All eight arguments are in id order, so reordering the string locals would silently
            // swap fields.
            return new Barcode.PersonName(field1, field2, field3, field4, field5, field6, field7, field8);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Barcode.PersonName[] newPersonNameArray(int i) {
        return new Barcode.PersonName[i];
    }

    /**
     * The raw Creator makes these return Object types, and both delegate.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPersonName(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return newPersonNameArray(i);
    }
}
