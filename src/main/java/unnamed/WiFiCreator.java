/*
 * Writes a barcode Wi-Fi record into an Android Parcel and rebuilds it from one. writeWiFi stores
 * an int under id 1, strings under ids 2 and 3, and another int under id 4. readWiFi decodes each
 * id with the call that matches its written kind and builds the record only when the read stops
 * exactly at the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public class WiFiCreator implements Parcelable.Creator {

    public static void writeWiFi(Barcode.WiFi wiFi, Parcel dest, int flags) {
        // The returned value must go to finishObjectHeader after id 4 is written.
        int size = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, wiFi.a);
        ParcelWriter.writeString(dest, 2, wiFi.b, false);
        ParcelWriter.writeString(dest, 3, wiFi.c, false);
        // Id 4 is an int again after the two strings, and the reader's case 4 uses readInt to
        // match.
        ParcelWriter.writeInt(dest, 4, wiFi.d);
        ParcelWriter.finishObjectHeader(dest, size);
    }

    /**
     * Missing ids keep 0 or null. For example, a parcel lacking id 4 yields a WiFi whose last
     * argument is 0.
     */
    public Barcode.WiFi readWiFi(Parcel parcel) {
        String field3 = null;
        int field4 = 0;
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        String field2 = null;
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
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end means a field overran the object's bound, so the method throws.
        if (parcel.dataPosition() == end) {
            return new Barcode.WiFi(field1, field2, field3, field4);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Barcode.WiFi[] newWiFiArray(int i) {
        return new Barcode.WiFi[i];
    }

    /**
     * Both overrides delegate to the typed methods.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readWiFi(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return newWiFiArray(i);
    }
}
