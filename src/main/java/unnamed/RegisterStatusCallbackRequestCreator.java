/*
 * Converts RegisterStatusCallbackRequest to and from a Parcel record of four id-tagged fields: an
 * int, two binder references and a boolean. The read loop fills locals by id until the record's
 * end. It builds the request only when the position lands exactly on that end.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.messages.internal.RegisterStatusCallbackRequest;

public class RegisterStatusCallbackRequestCreator implements Parcelable.Creator{
    public static void writeToParcel(RegisterStatusCallbackRequest r, Parcel p, int flag){
        int j=ParcelWriter.beginObjectHeader(p);
        ParcelWriter.writeInt(p,1,r.a);
        // Field 2 comes from a() and field 3 from b(). The reader hands them to the constructor as
        // its second and third arguments.
        ParcelWriter.writeIBinder(p,2,r.a(),false);
        ParcelWriter.writeIBinder(p,3,r.b(),false);
        ParcelWriter.writeBoolean(p,4,r.d);
        ParcelWriter.finishObjectHeader(p,j);
    }
    public RegisterStatusCallbackRequest readFromParcel(Parcel p){
        IBinder field3Binder = null;
        // z holds field 4 and stays false when that id is absent.
        boolean z = false;
        int objectEnd = ParcelReader.validateObjectHeader(p);
        IBinder field2Binder = null;
        int i = 0;
        while (p.dataPosition() < objectEnd) {
            int readFieldHeader = ParcelReader.readHeader(p);
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    i = ParcelReader.readInt(p, readFieldHeader);
                    break;
                case 2:
                    field2Binder = ParcelReader.readIBinder(p, readFieldHeader);
                    break;
                case 3:
                    field3Binder = ParcelReader.readIBinder(p, readFieldHeader);
                    break;
                case 4:
                    z = ParcelReader.readBoolean(p, readFieldHeader);
                    break;
                default:
                    // Unknown ids are skipped by their header, so decoding continues past them.
                    ParcelReader.skipUnknownField(p, readFieldHeader);
                    break;
            }
        }
        // A position beyond objectEnd throws ParcelReadException, with that end in the message.
        if (p.dataPosition() != objectEnd) {
            throw new ParcelReadException("Overread allowed size end=" + objectEnd, p);
        }
        return new RegisterStatusCallbackRequest(i, field2Binder, field3Binder, z);
    }
    public RegisterStatusCallbackRequest[] newTypedArray(int i) {
        return new RegisterStatusCallbackRequest[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newTypedArray(i);
    }
}
