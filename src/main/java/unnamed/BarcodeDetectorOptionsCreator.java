/*
 * Writes and reads BarcodeDetectorOptions as a two-field record in a Parcel, where id 1 is read
 * back as versionCode and id 2 as formats. Writer and reader share the same object-header framing,
 * so the ids in writeToParcel and the cases in read must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

public class BarcodeDetectorOptionsCreator implements Parcelable.Creator {
  public BarcodeDetectorOptionsCreator() {
  }

  public static void writeToParcel(BarcodeDetectorOptions options, Parcel parcel, int flags) {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, options.a);
    ParcelWriter.writeInt(parcel, 2, options.b);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  public BarcodeDetectorOptions read(Parcel parcel) {
    int versionCode = 0;
    int formats = 0;
    // If the parcel lacks id 2, formats stays 0 in the returned options; any other unexpected id
    // is skipped rather than treated as an error.
    int end = ParcelReader.validateObjectHeader(parcel);

    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          formats = ParcelReader.readInt(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }

    // A position beyond end means a field overran the declared size, so the read throws instead of
    // returning partial options.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    } else {
      return new BarcodeDetectorOptions(versionCode, formats);
    }
  }

  public BarcodeDetectorOptions[] createArray(int size) {
    BarcodeDetectorOptions[] options = new BarcodeDetectorOptions[size];
    return options;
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
