/*
 * Writes a barcode email record into an Android Parcel and rebuilds it from one. writeEmail stores
 * two ints under ids 1 and 2 and three strings under ids 3 to 5. readEmail decodes those ids in
 * whatever order they appear, keeps defaults for missing ones and builds the record once the
 * parcel position lands exactly on the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public class EmailCreator implements Parcelable.Creator {

    public static void writeEmail(Barcode.Email email, Parcel dest, int flags) {
        // The value from beginObjectHeader is needed by finishObjectHeader, so both calls must
        // wrap all five field writes.
        int size = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, email.a);
        ParcelWriter.writeInt(dest, 2, email.b);
        ParcelWriter.writeString(dest, 3, email.c, false);
        ParcelWriter.writeString(dest, 4, email.d, false);
        ParcelWriter.writeString(dest, 5, email.e, false);
        ParcelWriter.finishObjectHeader(dest, size);
    }

    /**
     * Ints default to 0 and strings to null when their id never appears. For example, a parcel
     * holding only id 3 gives (0, 0, value, null, null).
     */
    public Barcode.Email readEmail(Parcel parcel) {
        int field2 = 0;
        int end = ParcelReader.validateObjectHeader(parcel);
        String field5 = null;
        String field4 = null;
        String field3 = null;
        int field1 = 0;
        // Fields are read by id until the object's end; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readInt(parcel, header);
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
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end means a field overran the object, so the method throws instead of
        // returning.
        if (parcel.dataPosition() == end) {
            return new Barcode.Email(field1, field2, field3, field4, field5);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Barcode.Email[] newEmailArray(int i) {
        return new Barcode.Email[i];
    }

    /**
     * These Creator overrides only delegate to the typed methods.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readEmail(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return newEmailArray(i);
    }
}
