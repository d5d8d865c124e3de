/*
 * Moves a Barcode.CalendarDateTime across a Parcel as nine tagged fields: seven ints, one boolean
 * and one string. writeToParcel emits ids 1 to 9 in order within an object header. read maps id 1
 * to versionCode, ids 2 to 7 to year, month, day, hours, minutes and seconds, id 8 to isUtc and id
 * 9 to rawValue. It then passes these positionally to the constructor, so the argument order there
 * must match these meanings, whatever order the fields arrive in.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode.CalendarDateTime;

public class CalendarDateTimeCreator implements Parcelable.Creator {
  public CalendarDateTimeCreator() {
  }

  public static void writeToParcel(CalendarDateTime dateTime, Parcel parcel, int flags) {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, dateTime.a);
    ParcelWriter.writeInt(parcel, 2, dateTime.b);
    ParcelWriter.writeInt(parcel, 3, dateTime.c);
    ParcelWriter.writeInt(parcel, 4, dateTime.d);
    ParcelWriter.writeInt(parcel, 5, dateTime.e);
    ParcelWriter.writeInt(parcel, 6, dateTime.f);
    ParcelWriter.writeInt(parcel, 7, dateTime.g);
    // Field 8 is written as a boolean and read back with readBoolean, defaulting to false when it
    // is absent.
    ParcelWriter.writeBoolean(parcel, 8, dateTime.h);
    ParcelWriter.writeString(parcel, 9, dateTime.i, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  public CalendarDateTime read(Parcel parcel) {
    String rawValue = null;
    boolean isUtc = false;
    int seconds = 0;
    int minutes = 0;
    int hours = 0;
    int day = 0;
    int month = 0;
    int year = 0;
    int versionCode = 0;
    // A missing date part stays 0. For example, a parcel holding only ids 1 and 2 yields a year
    // with month, day, hours, minutes and seconds all 0, isUtc false and rawValue null.
    int end = ParcelReader.validateObjectHeader(parcel);

    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          year = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          month = ParcelReader.readInt(parcel, header);
          break;
        case 4:
          day = ParcelReader.readInt(parcel, header);
          break;
        case 5:
          hours = ParcelReader.readInt(parcel, header);
          break;
        case 6:
          minutes = ParcelReader.readInt(parcel, header);
          break;
        case 7:
          seconds = ParcelReader.readInt(parcel, header);
          break;
        case 8:
          isUtc = ParcelReader.readBoolean(parcel, header);
          break;
        case 9:
          rawValue = ParcelReader.createString(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Overshooting end aborts with ParcelReadException instead of returning a partly read value.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    } else {
      return new CalendarDateTime(versionCode, year, month, day, hours, minutes, seconds, isUtc, rawValue);
    }
  }

  public CalendarDateTime[] createArray(int size) {
    CalendarDateTime[] dateTimes = new CalendarDateTime[size];
    return dateTimes;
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
