/*
 * Writes a barcode URL bookmark into an Android Parcel and rebuilds it from one. writeUrlBookmark
 * stores an int under id 1 and two strings under ids 2 and 3. readUrlBookmark decodes them in any
 * order, keeps defaults for ids that never appear, and builds the bookmark only when the read ends
 * exactly at the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public class UrlBookmarkCreator implements Parcelable.Creator {

    public static void writeUrlBookmark(Barcode.UrlBookmark urlBookmark, Parcel dest, int flags) {
        // Keep this value for finishObjectHeader, and write all fields between the two calls.
        int size = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, urlBookmark.a);
        ParcelWriter.writeString(dest, 2, urlBookmark.b, false);
        ParcelWriter.writeString(dest, 3, urlBookmark.c, false);
        ParcelWriter.finishObjectHeader(dest, size);
    }

    /**
     * Each local holds its default until its id is read. For example, a parcel with id 2 and id 3
     * but no id 1 gives UrlBookmark(0, second, third).
     */
    public Barcode.UrlBookmark readUrlBookmark(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String field3 = null;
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
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // If the read ends past end, a field overran the object, and the method throws.
        if (parcel.dataPosition() == end) {
            return new Barcode.UrlBookmark(field1, field2, field3);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Barcode.UrlBookmark[] newUrlBookmarkArray(int i) {
        return new Barcode.UrlBookmark[i];
    }

    /**
     * Both overrides delegate to the typed methods.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readUrlBookmark(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return newUrlBookmarkArray(i);
    }
}
