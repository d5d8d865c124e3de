/*
 * Writes a barcode SMS record into an Android Parcel and rebuilds it from one. writeSms stores an
 * int under id 1 and two strings under ids 2 and 3. readSms decodes them by id and returns the
 * record only when the read stops exactly at the object's declared end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public class SmsCreator implements Parcelable.Creator {

    public static void writeSms(Barcode.Sms sms, Parcel dest, int flags) {
        // Pass this value to finishObjectHeader after the last field so the header and fields stay
        // paired.
        int size = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, sms.a);
        ParcelWriter.writeString(dest, 2, sms.b, false);
        ParcelWriter.writeString(dest, 3, sms.c, false);
        ParcelWriter.finishObjectHeader(dest, size);
    }

    /**
     * Absent ids keep 0 or null. For example, a parcel with only id 1 = 7 gives Sms(7, null,
     * null), and a repeated id keeps its last value.
     */
    public Barcode.Sms readSms(Parcel parcel) {
        String field3 = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        int field1 = 0;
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
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // An overshoot past end means a string read crossed the object's bound, so the method
        // throws.
        if (parcel.dataPosition() == end) {
            return new Barcode.Sms(field1, field2, field3);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Barcode.Sms[] newSmsArray(int i) {
        return new Barcode.Sms[i];
    }

    /**
     * Both overrides delegate to the typed methods.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readSms(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return newSmsArray(i);
    }
}
