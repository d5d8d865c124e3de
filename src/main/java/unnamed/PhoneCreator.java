/*
 * Writes a barcode phone record into an Android Parcel and rebuilds it from one. writePhone stores
 * two ints under ids 1 and 2 and a string under id 3. readPhone reads them back by id and returns
 * the record only when the read stops exactly at the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public class PhoneCreator implements Parcelable.Creator {

    public static void writePhone(Barcode.Phone phone, Parcel dest, int flags) {
        // This value must be passed to finishObjectHeader after the string at id 3.
        int size = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, phone.a);
        ParcelWriter.writeInt(dest, 2, phone.b);
        ParcelWriter.writeString(dest, 3, phone.c, false);
        ParcelWriter.finishObjectHeader(dest, size);
    }

    /**
     * Missing ids keep 0 or null. For example, a parcel holding just id 3 yields Phone(0, 0,
     * value).
     */
    public Barcode.Phone readPhone(Parcel parcel) {
        int field2 = 0;
        int end = ParcelReader.validateObjectHeader(parcel);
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
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end means the string at id 3 or another field overran the object, so the
        // method throws.
        if (parcel.dataPosition() == end) {
            return new Barcode.Phone(field1, field2, field3);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Barcode.Phone[] newPhoneArray(int i) {
        return new Barcode.Phone[i];
    }

    /**
     * Both overrides delegate to the typed methods.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPhone(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return newPhoneArray(i);
    }
}
