/*
 * Writes a barcode driver-license record into an Android Parcel and rebuilds it from one.
 * writeDriverLicense puts an int under id 1 and fourteen strings under ids 2 through 15, all
 * between a begin and a finish header call. readDriverLicense walks the parcel's fields by id and
 * fills matching locals, then passes them to the constructor in id order. The two sides must agree
 * on each id's number and value kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public class DriverLicenseCreator implements Parcelable.Creator {

    public static void writeDriverLicense(Barcode.DriverLicense driverLicense, Parcel dest, int flags) {
        // The returned value must reach finishObjectHeader after the last write. Adding a field
        // means writing it between these two calls under a new id.
        int size = ParcelWriter.beginObjectHeader(dest);
        // Only id 1 is an int here, and ids 2 to 15 all go through writeString. The reader relies
        // on this split when it picks readInt or createString for each case.
        ParcelWriter.writeInt(dest, 1, driverLicense.a);
        ParcelWriter.writeString(dest, 2, driverLicense.b, false);
        ParcelWriter.writeString(dest, 3, driverLicense.c, false);
        ParcelWriter.writeString(dest, 4, driverLicense.d, false);
        ParcelWriter.writeString(dest, 5, driverLicense.e, false);
        ParcelWriter.writeString(dest, 6, driverLicense.f, false);
        ParcelWriter.writeString(dest, 7, driverLicense.g, false);
        ParcelWriter.writeString(dest, 8, driverLicense.h, false);
        ParcelWriter.writeString(dest, 9, driverLicense.i, false);
        ParcelWriter.writeString(dest, 10, driverLicense.j, false);
        ParcelWriter.writeString(dest, 11, driverLicense.k, false);
        ParcelWriter.writeString(dest, 12, driverLicense.l, false);
        ParcelWriter.writeString(dest, 13, driverLicense.m, false);
        ParcelWriter.writeString(dest, 14, driverLicense.n, false);
        ParcelWriter.writeString(dest, 15, driverLicense.o, false);
        ParcelWriter.finishObjectHeader(dest, size);
    }

    /**
     * If a field is absent from the parcel, its local keeps 0 or null. For example, a parcel that
     * holds only ids 1 and 5 yields an object whose other thirteen strings are null. A repeated id
     * is overwritten by its last occurrence.
     */
    public Barcode.DriverLicense readDriverLicense(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        String field15 = null;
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
                case 9:
                    field9 = ParcelReader.createString(parcel, header);
                    break;
                case 10:
                    field10 = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader.createString(parcel, header);
                    break;
                case 12:
                    field12 = ParcelReader.createString(parcel, header);
                    break;
                case 13:
                    field13 = ParcelReader.createString(parcel, header);
                    break;
                case 14:
                    field14 = ParcelReader.createString(parcel, header);
                    break;
                case 15:
                    field15 = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop ends when the position is at or beyond end, so any inequality here means the
        // last field was read past the object's declared bound.
        if (parcel.dataPosition() != end) {
            throw new ParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // The fifteen arguments must stay in id order 1 to 15. Swapping two string locals here
        // would compile and still silently cross the fields.
        return new Barcode.DriverLicense(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
    }

    public Barcode.DriverLicense[] newDriverLicenseArray(int i) {
        return new Barcode.DriverLicense[i];
    }

    /**
     * Parcelable.Creator is used raw, so these methods return Object types and delegate to the
     * typed read and array methods above.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readDriverLicense(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return newDriverLicenseArray(i);
    }
}
