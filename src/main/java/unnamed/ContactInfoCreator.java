/*
 * Writes a barcode contact record into an Android Parcel and rebuilds it from one.
 * writeContactInfo puts the record's eight fields under ids 1 through 8, between a begin and a
 * finish header call. readContactInfo reads those ids back and decodes the nested name, phone,
 * email and address objects through each type's CREATOR. The writer and the reader must use the
 * same id and value kind for each field, or a round trip breaks.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;

public class ContactInfoCreator implements Parcelable.Creator {

    public static void writeContactInfo(Barcode.ContactInfo contactInfo, Parcel dest, int flags) {
        // Keep the value returned here and pass it to finishObjectHeader after the last field, so
        // every field write stays between the two calls.
        int size = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, contactInfo.a);
        ParcelWriter.writeParcelable(dest, 2, contactInfo.b, flags, false);
        ParcelWriter.writeString(dest, 3, contactInfo.c, false);
        ParcelWriter.writeString(dest, 4, contactInfo.d, false);
        // Ids 5, 6 and 8 hold typed arrays written with the caller's flags, and their element
        // types must match the CREATORs the reader uses for those ids.
        ParcelWriter.writeTypedArray(dest, 5, contactInfo.e, flags, false);
        ParcelWriter.writeTypedArray(dest, 6, contactInfo.f, flags, false);
        ParcelWriter.writeStringArray(dest, 7, contactInfo.g, false);
        ParcelWriter.writeTypedArray(dest, 8, contactInfo.h, flags, false);
        ParcelWriter.finishObjectHeader(dest, size);
    }

    /**
     * Each local starts at 0 or null, so a missing id leaves that default in the result. If an id
     * appears twice, the later value wins, and fields may arrive in any order.
     */
    public Barcode.ContactInfo readContactInfo(Parcel parcel) {
        Barcode.Address[] addresses = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        String[] field7 = null;
        Barcode.Email[] emails = null;
        Barcode.Phone[] phones = null;
        String field4 = null;
        String field3 = null;
        Barcode.PersonName personName = null;
        int field1 = 0;
        // Fields are read by id until the object's end; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    personName = (Barcode.PersonName) ParcelReader.createParcelable(parcel, header, Barcode.PersonName.CREATOR);
                    break;
                case 3:
                    field3 = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    phones = (Barcode.Phone[]) ParcelReader.createTypedArray(parcel, header, Barcode.Phone.CREATOR);
                    break;
                case 6:
                    emails = (Barcode.Email[]) ParcelReader.createTypedArray(parcel, header, Barcode.Email.CREATOR);
                    break;
                case 7:
                    field7 = ParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    addresses = (Barcode.Address[]) ParcelReader.createTypedArray(parcel, header, Barcode.Address.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop exits once the position reaches or passes end. Only an exact match returns; a
        // larger position means a field ran past the object's bound, and that throws.
        if (parcel.dataPosition() == end) {
            return new Barcode.ContactInfo(field1, personName, field3, field4, phones, emails, field7, addresses);
        }
        throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    }

    public Barcode.ContactInfo[] newContactInfoArray(int i) {
        return new Barcode.ContactInfo[i];
    }

    /**
     * The raw Creator interface makes these two methods return Object and Object[], and each one
     * delegates to its typed method.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readContactInfo(parcel);
    }
    @Override
    public Object[] newArray(int i) {
        return newContactInfoArray(i);
    }
}
