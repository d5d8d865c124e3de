/*
 * Writes face detector settings into an Android Parcel and rebuilds them from one.
 * writeFaceSettingsParcel stores four ints under ids 1 to 4 and two booleans under ids 5 and 6.
 * readFaceSettingsParcel reads them back by id, in any order, and builds the settings object only
 * when the read ends exactly at the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.FaceSettingsParcel;

public class FaceSettingsParcelCreator implements Parcelable.Creator {

    public static void writeFaceSettingsParcel(FaceSettingsParcel faceSettingsParcel, Parcel dest, int flags) {
        // The returned value has to be passed to finishObjectHeader after the sixth field.
        int size = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, faceSettingsParcel.a);
        ParcelWriter.writeInt(dest, 2, faceSettingsParcel.b);
        ParcelWriter.writeInt(dest, 3, faceSettingsParcel.c);
        ParcelWriter.writeInt(dest, 4, faceSettingsParcel.d);
        // Ids 5 and 6 are booleans, and the reader decodes them with readBoolean. Writing an int
        // under either id would break that case.
        ParcelWriter.writeBoolean(dest, 5, faceSettingsParcel.e);
        ParcelWriter.writeBoolean(dest, 6, faceSettingsParcel.f);
        ParcelWriter.finishObjectHeader(dest, size);
    }

    /**
     * Absent ids leave their defaults, false for the booleans and 0 for the ints. For example, a
     * parcel with only id 5 set true gives (0, 0, 0, 0, true, false).
     */
    public FaceSettingsParcel readFaceSettingsParcel(Parcel parcel) {
        boolean field6 = false;
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean field5 = false;
        int field4 = 0;
        int field3 = 0;
        int field2 = 0;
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
                    field3 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position beyond end means a field read crossed the object's bound, so the method
        // throws rather than build the object.
        if (parcel.dataPosition() == end) {
            return new FaceSettingsParcel(field1, field2, field3, field4, field5, field6);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public FaceSettingsParcel[] newFaceSettingsParcelArray(int i) {
        return new FaceSettingsParcel[i];
    }

    /**
     * These overrides return Object types because the Creator is raw, and both delegate.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFaceSettingsParcel(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return newFaceSettingsParcelArray(i);
    }
}
