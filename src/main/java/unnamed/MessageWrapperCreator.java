/*
 * Writes a MessageWrapper as a Parcel record holding a nested Message under id 1 and an int under
 * id 1000, and reads it back by id until the record's end. The nested Message is decoded through
 * Message.CREATOR, so its own record format applies inside field 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.internal.MessageWrapper;

public class MessageWrapperCreator implements Parcelable.Creator {
    public static void writeToParcel(MessageWrapper messageWrapper, Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // Flags i are passed down to the nested Message's own writing.
        ParcelWriter.writeParcelable(parcel, 1, messageWrapper.b, i, false);
        ParcelWriter.writeInt(parcel, 1000, messageWrapper.a);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public MessageWrapper readFromParcel(Parcel parcel){
        int objectEnd = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        // Stays null if id 1 is absent, and the wrapper is then built with a null message.
        Message message = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    message = (Message) ParcelReader.createParcelable(parcel, fieldHeader, Message.CREATOR);
                    break;
                case 1000:
                    i = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // A final position other than objectEnd throws ParcelReadException instead of returning a
        // partly read wrapper.
        if (parcel.dataPosition() != objectEnd) {
            throw new ParcelReadException("Overread allowed size end=" + objectEnd, parcel);
        }
        return new MessageWrapper(i, message);
    }

    public MessageWrapper[] newTypedArray(int i) {
        return new MessageWrapper[i];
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
