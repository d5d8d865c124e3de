/*
 * Converts Barcode.Address objects to and from a Parcel as a tagged record. writeToParcel stores
 * each value under a numeric field id inside an object header. read walks those ids until it
 * reaches the header's end position. The ids written here (1, 2 and 3) must stay in step with the
 * cases in read. createFromParcel and newArray are the Parcelable.Creator entry points, and they
 * delegate to read and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode.Address;

public class BarcodeAddressCreator implements Parcelable.Creator {
  public BarcodeAddressCreator() {
  }

  public static void writeToParcel(Address address, Parcel parcel, int flags) {
    // The position returned here must be passed to finishObjectHeader after the last field, so the
    // two calls bracket every field write.
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, address.a);
    ParcelWriter.writeInt(parcel, 2, address.b);
    ParcelWriter.writeStringArray(parcel, 3, address.c, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  public Address read(Parcel parcel) {
    String[] addressLines = null;
    int type = 0;
    int versionCode = 0;
    int end = ParcelReader.validateObjectHeader(parcel);

    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          type = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          addressLines = ParcelReader.createStringArray(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }

    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    } else {
      return new Address(versionCode, type, addressLines);
    }
  }

  public Address[] createArray(int size) {
    Address[] addresses = new Address[size];
    return addresses;
  }

  @Override
  public Object[] newArray(int size) {
    return createArray(size);
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return read(parcel);
  }
}
