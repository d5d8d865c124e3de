/*
 * Writes a barcode geographic point into an Android Parcel and rebuilds it from one. writeGeoPoint
 * stores an int under id 1 and two doubles under ids 2 and 3. readGeoPoint decodes them by id and
 * checks that the read stops exactly at the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public class GeoPointCreator implements Parcelable.Creator {

    public static void writeGeoPoint(Barcode.GeoPoint geoPoint, Parcel dest, int flags) {
        // The value from this call must be passed to finishObjectHeader after the two doubles.
        int size = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, geoPoint.a);
        ParcelWriter.writeDouble(dest, 2, geoPoint.b);
        ParcelWriter.writeDouble(dest, 3, geoPoint.c);
        ParcelWriter.finishObjectHeader(dest, size);
    }

    /**
     * Missing ids keep 0 or 0.0. For example, a parcel with id 1 = 2 and id 3 = 4.5 but no id 2
     * yields GeoPoint(2, 0.0, 4.5), so a missing double cannot be told apart from a real 0.0.
     */
    public Barcode.GeoPoint readGeoPoint(Parcel parcel) {
        double field3 = 0.0d;
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        double field2 = 0.0d;
        // Fields are read by id until the object's end; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readDouble(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end means the last double overran the object, so the method throws.
        if (parcel.dataPosition() == end) {
            return new Barcode.GeoPoint(field1, field2, field3);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Barcode.GeoPoint[] newGeoPointArray(int i) {
        return new Barcode.GeoPoint[i];
    }

    /**
     * Both overrides delegate to the typed methods.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readGeoPoint(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return newGeoPointArray(i);
    }
}
