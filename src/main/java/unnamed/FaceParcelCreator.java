/*
 * Writes face detection results into an Android Parcel and rebuilds them from one. writeFaceParcel
 * stores two ints (ids 1 and 2), six floats (ids 3 to 8), a typed LandmarkParcel array (id 9) and
 * three more floats (ids 10 to 12). readFaceParcel decodes each id with the reader call that
 * matches its written kind, builds the array through LandmarkParcel.CREATOR, and checks that the
 * object ends exactly where its header said.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

public class FaceParcelCreator implements Parcelable.Creator {

    public static void writeFaceParcel(FaceParcel faceParcel, Parcel dest, int flags) {
        // Pass this value unchanged to finishObjectHeader once every field is written.
        int size = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, faceParcel.a);
        ParcelWriter.writeInt(dest, 2, faceParcel.b);
        ParcelWriter.writeFloat(dest, 3, faceParcel.c);
        ParcelWriter.writeFloat(dest, 4, faceParcel.d);
        ParcelWriter.writeFloat(dest, 5, faceParcel.e);
        ParcelWriter.writeFloat(dest, 6, faceParcel.f);
        ParcelWriter.writeFloat(dest, 7, faceParcel.g);
        ParcelWriter.writeFloat(dest, 8, faceParcel.h);
        // The array sits at id 9, between two runs of floats. A new field needs a fresh id,
        // because reusing 9 would make the reader treat a float as an array.
        ParcelWriter.writeTypedArray(dest, 9, faceParcel.i, flags, false);
        // Ids 10 to 12 are floats again, and the reader's cases 10 to 12 use readFloat to match.
        ParcelWriter.writeFloat(dest, 10, faceParcel.j);
        ParcelWriter.writeFloat(dest, 11, faceParcel.k);
        ParcelWriter.writeFloat(dest, 12, faceParcel.l);
        ParcelWriter.finishObjectHeader(dest, size);
    }

    /**
     * Numeric locals start at 0 and landmarks at null. For example, a parcel without id 9 yields a
     * FaceParcel whose landmark array is null rather than empty.
     */
    public FaceParcel readFaceParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        float field3 = 0.0f;
        float field4 = 0.0f;
        float field5 = 0.0f;
        float field6 = 0.0f;
        float field7 = 0.0f;
        float field8 = 0.0f;
        LandmarkParcel[] landmarks = null;
        float field10 = 0.0f;
        float field11 = 0.0f;
        float field12 = 0.0f;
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
                    field3 = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    field6 = ParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    field7 = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    field8 = ParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    // Elements are rebuilt with LandmarkParcel.CREATOR, so they must have been
                    // written as that type for this decode to line up.
                    landmarks = (LandmarkParcel[]) ParcelReader.createTypedArray(parcel, header, LandmarkParcel.CREATOR);
                    break;
                case 10:
                    field10 = ParcelReader.readFloat(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    field12 = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // If the loop overshoots end, the last field overran the object's bound, and that throws
        // below.
        if (parcel.dataPosition() == end) {
            // The arguments follow id order 1 to 12, with landmarks in the ninth slot.
            return new FaceParcel(field1, field2, field3, field4, field5, field6, field7, field8, landmarks, field10, field11, field12);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public FaceParcel[] newFaceParcelArray(int i) {
        return new FaceParcel[i];
    }

    /**
     * The raw interface forces Object return types here, and both methods delegate.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFaceParcel(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return newFaceParcelArray(i);
    }
}
