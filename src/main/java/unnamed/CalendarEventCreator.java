/*
 * Serializes a Barcode.CalendarEvent as five strings plus two nested CalendarDateTime values,
 * which go through CalendarDateTime's own Parcelable writer and CREATOR. writeToParcel writes ids
 * 1 to 8 in one object header. read collects them in any order before calling the eight-argument
 * constructor. Ids 7 and 8 both decode with the same CREATOR, so only the id tells start apart
 * from end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode.CalendarDateTime;
import com.google.android.gms.vision.barcode.Barcode.CalendarEvent;

public class CalendarEventCreator implements Parcelable.Creator {
  public CalendarEventCreator() {
  }

  public static void writeToParcel(CalendarEvent event, Parcel parcel, int flags) {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, event.a);
    ParcelWriter.writeString(parcel, 2, event.b, false);
    ParcelWriter.writeString(parcel, 3, event.c, false);
    ParcelWriter.writeString(parcel, 4, event.d, false);
    ParcelWriter.writeString(parcel, 5, event.e, false);
    ParcelWriter.writeString(parcel, 6, event.f, false);
    // The flags are passed on to both nested date-time writes, so they are serialized with the
    // same flags as the event itself.
    ParcelWriter.writeParcelable(parcel, 7, event.g, flags, false);
    ParcelWriter.writeParcelable(parcel, 8, event.h, flags, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  public CalendarEvent read(Parcel parcel) {
    CalendarDateTime end = null;
    // Here end names the event's end time, so the object's end offset is kept in endPosition. The
    // header is read before the loop, and the other locals start at null or 0.
    int endPosition = ParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    CalendarDateTime start = null;
    String status = null;
    String organizer = null;
    String location = null;
    String description = null;
    String summary = null;

    while (parcel.dataPosition() < endPosition) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          summary = ParcelReader.createString(parcel, header);
          break;
        case 3:
          description = ParcelReader.createString(parcel, header);
          break;
        case 4:
          location = ParcelReader.createString(parcel, header);
          break;
        case 5:
          organizer = ParcelReader.createString(parcel, header);
          break;
        case 6:
          status = ParcelReader.createString(parcel, header);
          break;
        case 7:
          start = (CalendarDateTime) ParcelReader.createParcelable(parcel, header, CalendarDateTime.CREATOR);
          break;
        case 8:
          // Either date-time may be absent, which leaves start or end null in the returned event.
          end = (CalendarDateTime) ParcelReader.createParcelable(parcel, header, CalendarDateTime.CREATOR);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }

    // A position beyond endPosition means some field overran the declared object size, so the
    // event is rejected.
    if (parcel.dataPosition() != endPosition) {
      throw new ParcelReadException("Overread allowed size end=" + endPosition, parcel);
    } else {
      return new CalendarEvent(versionCode, summary, description, location, organizer, status, start, end);
    }
  }

  public CalendarEvent[] createArray(int size) {
    CalendarEvent[] events = new CalendarEvent[size];
    return events;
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
