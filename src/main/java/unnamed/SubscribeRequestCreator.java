/*
 * Serializes SubscribeRequest as an id-tagged Parcel record of twelve fields and restores it.
 * Three fields are binder references and three are nested Parcelables decoded with their own
 * CREATORs (Strategy, MessageFilter, PendingIntent); the rest are plain values. The reader gathers
 * every field into a local and requires the parcel to stop exactly at the record's end. It then
 * calls the constructor once, with the values in id order.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.internal.SubscribeRequest;

public class SubscribeRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(SubscribeRequest subscribeRequest, Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, subscribeRequest.a);
        // Binder ids 2, 4 and 12 come from b(), a() and c(), in that order. readFromParcel passes
        // them back as the second, fourth and twelfth constructor arguments.
        ParcelWriter.writeIBinder(parcel, 2, subscribeRequest.b(), false);
        // Flags i are forwarded to each nested Parcelable written below.
        ParcelWriter.writeParcelable(parcel, 3, subscribeRequest.c, i, false);
        ParcelWriter.writeIBinder(parcel, 4, subscribeRequest.a(), false);
        ParcelWriter.writeParcelable(parcel, 5, subscribeRequest.e, i, false);
        ParcelWriter.writeParcelable(parcel, 6, subscribeRequest.f, i, false);
        ParcelWriter.writeInt(parcel, 7, subscribeRequest.g);
        ParcelWriter.writeString(parcel, 8, subscribeRequest.h, false);
        ParcelWriter.writeString(parcel, 9, subscribeRequest.i, false);
        ParcelWriter.writeByteArray(parcel, 10, subscribeRequest.j, false);
        ParcelWriter.writeBoolean(parcel, 11, subscribeRequest.k);
        ParcelWriter.writeIBinder(parcel, 12, subscribeRequest.c(), false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public SubscribeRequest readFromParcel(Parcel parcel){
        // Each local keeps its default of null, 0 or false until its id is read. For example, a
        // parcel with only ids 1 and 7 gives a request whose binders, nested objects, strings and
        // byte array are null and whose id 11 flag is false.
        int objectEnd = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        IBinder field2Binder = null;
        Strategy strategy = null;
        IBinder field4Binder = null;
        MessageFilter messageFilter = null;
        PendingIntent pendingIntent = null;
        int field7Int = 0;
        String field8String = null;
        String field9String = null;
        byte[] field10Bytes = null;
        boolean field11Boolean = false;
        IBinder field12Binder = null;
        // Fields are matched by id, not by position, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    i = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    field2Binder = ParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 3:
                    strategy = (Strategy) ParcelReader.createParcelable(parcel, fieldHeader, Strategy.CREATOR);
                    break;
                case 4:
                    field4Binder = ParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 5:
                    messageFilter = (MessageFilter) ParcelReader.createParcelable(parcel, fieldHeader, MessageFilter.CREATOR);
                    break;
                case 6:
                    pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
                    break;
                case 7:
                    field7Int = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 8:
                    field8String = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 9:
                    field9String = ParcelReader.createString(parcel, fieldHeader);
                    break;
                case 10:
                    // Field 10 stays null when it is absent, not an empty array.
                    field10Bytes = ParcelReader.createByteArray(parcel, fieldHeader);
                    break;
                case 11:
                    field11Boolean = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 12:
                    field12Binder = ParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                default:
                    // Unknown ids are skipped by their header, and the fields already matched are
                    // kept.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Ending exactly at objectEnd is the only success case. A nested read that ran past it
        // leads to ParcelReadException.
        if (parcel.dataPosition() == objectEnd) {
            return new SubscribeRequest(i, field2Binder, strategy, field4Binder, messageFilter, pendingIntent, field7Int, field8String, field9String, field10Bytes, field11Boolean, field12Binder);
        }
        throw new ParcelReadException("Overread allowed size end=" + objectEnd, parcel);
    }

    public SubscribeRequest[] newTypedArray(int i) {
        // Array factory behind newArray; its elements start out null.
        return new SubscribeRequest[i];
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
