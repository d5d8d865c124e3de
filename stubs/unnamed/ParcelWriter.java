// Working replacement for Play services' field-tagged parcel writer (Play services are not served). An object is
// [MAGIC][length][fields]; a field is [id][size][payload], with size -1 for a null that is written.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes tagged fields into a Parcel. Each write method hands its payload to field, which reserves
 * a zero size slot, writes the payload, then seeks back to fill in the byte count before returning
 * to the end. beginObjectHeader and finishObjectHeader patch the object length the same way, so
 * callers must wrap all field writes between them and pass back the returned position.
 */
public class ParcelWriter {

    static final int MAGIC = 0x50574F42;

    private interface Payload {
        void write(Parcel parcel);
    }

    private static void field(Parcel parcel, int id, Object value, boolean writeNull, Payload payload) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
                parcel.writeInt(-1);
            }
            return;
        }
        parcel.writeInt(id);
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        payload.write(parcel);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel parcel) {
        parcel.writeInt(MAGIC);
        int position = parcel.dataPosition();
        parcel.writeInt(0);
        return position;
    }

    public static void finishObjectHeader(Parcel parcel, int position) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(position);
        parcel.writeInt(end - position - 4);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, final int value) {
        field(parcel, id, value, false, p -> p.writeInt(value));
    }

    public static void writeBoolean(Parcel parcel, int id, final boolean value) {
        field(parcel, id, value, false, p -> p.writeInt(value ? 1 : 0));
    }

    public static void writeFloat(Parcel parcel, int id, final float value) {
        field(parcel, id, value, false, p -> p.writeFloat(value));
    }

    public static void writeDouble(Parcel parcel, int id, final double value) {
        field(parcel, id, value, false, p -> p.writeDouble(value));
    }

    public static void writeString(Parcel parcel, int id, final String value, boolean writeNull) {
        field(parcel, id, value, writeNull, p -> p.writeString(value));
    }

    public static void writeStringArray(Parcel parcel, int id, final String[] value, boolean writeNull) {
        field(parcel, id, value, writeNull, p -> p.writeStringArray(value));
    }

    public static void writeByteArray(Parcel parcel, int id, final byte[] value, boolean writeNull) {
        field(parcel, id, value, writeNull, p -> p.writeByteArray(value));
    }

    public static void writeIBinder(Parcel parcel, int id, final IBinder value, boolean writeNull) {
        field(parcel, id, value, writeNull, p -> p.writeStrongBinder(value));
    }

    public static void writeParcelable(Parcel parcel, int id, final Parcelable value, final int flags, boolean writeNull) {
        field(parcel, id, value, writeNull, p -> value.writeToParcel(p, flags));
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, final T[] value, final int flags,
                                                              boolean writeNull) {
        field(parcel, id, value, writeNull, p -> p.writeTypedArray(value, flags));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, final List<T> value, boolean writeNull) {
        field(parcel, id, value, writeNull, p -> p.writeTypedList(value));
    }
}
