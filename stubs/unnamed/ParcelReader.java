// Working replacement for Play services' field-tagged parcel reader (Play services are not served): reads what
// ParcelWriter writes, field by field, and skips a field whose id the caller does not know.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ParcelReader {

    private interface Payload<T> {
        T read(Parcel parcel);
    }

    /**
     * Reads the field's size and payload, and leaves the parcel after the field whatever the payload read.
     */
    private static <T> T field(Parcel parcel, Payload<T> payload) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = payload.read(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * Checks the object's header and returns the position where the object ends.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int magic = parcel.readInt();
        if (magic != ParcelWriter.MAGIC) {
            throw new ParcelReadException("Expected object header. Got 0x" + Integer.toHexString(magic), parcel);
        }
        int length = parcel.readInt();
        int end = parcel.dataPosition() + length;
        if (length < 0 || end > parcel.dataSize()) {
            throw new ParcelReadException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end, parcel);
        }
        return end;
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    /**
     * The whole header is the field id here, whereas in Play services the id is the header's low
     * 16 bits and a small size can be packed in its high bits.
     */
    public static int getFieldId(int header) {
        return header;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        field(parcel, p -> null);
    }

    /**
     * The field's size is not checked against 4 here, whereas Play services throws a
     * ParseException when a fixed-size field has another size.
     */
    public static int readInt(Parcel parcel, int header) {
        Integer value = field(parcel, Parcel::readInt);
        return value == null ? 0 : value;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static float readFloat(Parcel parcel, int header) {
        Float value = field(parcel, Parcel::readFloat);
        return value == null ? 0f : value;
    }

    public static double readDouble(Parcel parcel, int header) {
        Double value = field(parcel, Parcel::readDouble);
        return value == null ? 0d : value;
    }

    public static String createString(Parcel parcel, int header) {
        return field(parcel, Parcel::readString);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        return field(parcel, Parcel::createStringArray);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return field(parcel, Parcel::createByteArray);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return field(parcel, Parcel::readStrongBinder);
    }

    public static <T> T createParcelable(Parcel parcel, int header, final Parcelable.Creator<T> creator) {
        return field(parcel, creator::createFromParcel);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, final Parcelable.Creator<T> creator) {
        return field(parcel, p -> p.createTypedArray(creator));
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, final Parcelable.Creator<T> creator) {
        return field(parcel, p -> p.createTypedArrayList(creator));
    }
}
