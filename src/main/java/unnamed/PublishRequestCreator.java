/*
 * Encodes a PublishRequest as an id-tagged Parcel record of eight fields and decodes it back.
 * Nested values use the CREATOR of their own type (MessageWrapper, Strategy), and two binder
 * fields carry object references rather than data. readFromParcel collects every field into
 * locals. After confirming the parcel stopped exactly at the record's end, it calls the
 * constructor once, with the values in field-id order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.internal.MessageWrapper;
import com.google.android.gms.nearby.messages.internal.PublishRequest;

public class PublishRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(PublishRequest publishRequest, Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, publishRequest.a);
        // Flags i are forwarded to the nested MessageWrapper and Strategy writers.
        ParcelWriter.writeParcelable(parcel, 2, publishRequest.b, i, false);
        ParcelWriter.writeParcelable(parcel, 3, publishRequest.c, i, false);
        // Binder fields 4 and 8 are taken from a() and b(). readFromParcel passes them back as the
        // fourth and eighth constructor arguments.
        ParcelWriter.writeIBinder(parcel, 4, publishRequest.a(), false);
        ParcelWriter.writeString(parcel, 5, publishRequest.e, false);
        ParcelWriter.writeString(parcel, 6, publishRequest.f, false);
        ParcelWriter.writeBoolean(parcel, 7, publishRequest.g);
        ParcelWriter.writeIBinder(parcel, 8, publishRequest.b(), false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public PublishRequest readFromParcel(Parcel parcel){
        // Each local starts at its type's default, so a request missing any id is still built,
        // with false, null or 0 in that slot. For example, a parcel carrying only ids 1 and 2
        // gives null for the strategy, binders and strings, and false for id 7.
        boolean readBoolean = false;
        IBinder field8Binder = null;
        int objectEnd = ParcelReader.validateObjectHeader(parcel);
        String field6String = null;
        String field5String = null;
        IBinder field4Binder = null;
        Strategy strategy = null;
        MessageWrapper messageWrapper = null;
        int i = 0;

        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    i = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    messageWrapper = (MessageWrapper) ParcelReader.createParcelable(parcel, fieldHeader, MessageWrapper.CREATOR);
                    break;
                case 3:
                    strategy = (Strategy) ParcelReader.createParcelable(parcel, fieldHeader, Strategy.CREATOR);
                    break;
                case 4:
                    field4Binder = ParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 5:
                    field5String = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 6:
                    field6String = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 7:
                    readBoolean = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 8:
                    field8Binder = ParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                default:
                    // Ids outside 1 to 8 are skipped, so extra fields do not stop decoding.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Only an exact end position returns the request; overrunning objectEnd throws
        // ParcelReadException.
        if (parcel.dataPosition() == objectEnd) {
            return new PublishRequest(i, messageWrapper, strategy, field4Binder, field5String, field6String, readBoolean, field8Binder);
        }
        throw new ParcelReadException("Overread allowed size end=" + objectEnd, parcel);
    }

    public PublishRequest[] newTypedArray(int i) {
        return new PublishRequest[i];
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
