/*
 * Serializes a Barcode to a Parcel and reads it back, including its corner points and whichever of
 * the nine structured payload objects are set. writeToParcel writes fields 1 to 15 in order inside
 * one object header, and hands nested objects to their own Parcelable writers with the same flags.
 * read accepts the fields in any order and rebuilds the Barcode through its fifteen-argument
 * constructor. The field ids are the wire contract: each case number in read must match the id
 * used for that value in writeToParcel.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.Barcode.CalendarEvent;
import com.google.android.gms.vision.barcode.Barcode.ContactInfo;
import com.google.android.gms.vision.barcode.Barcode.DriverLicense;
import com.google.android.gms.vision.barcode.Barcode.Email;
import com.google.android.gms.vision.barcode.Barcode.GeoPoint;
import com.google.android.gms.vision.barcode.Barcode.Phone;
import com.google.android.gms.vision.barcode.Barcode.Sms;
import com.google.android.gms.vision.barcode.Barcode.UrlBookmark;
import com.google.android.gms.vision.barcode.Barcode.WiFi;

public class BarcodeCreator implements Parcelable.Creator {
  public BarcodeCreator() {
  }

  /**
   * The flags are forwarded only to the typed array and nested parcelable writes; the int and
   * string writes do not take them.
   */
  public static void writeToParcel(Barcode barcode, Parcel parcel, int flags) {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, barcode.a);
    ParcelWriter.writeInt(parcel, 2, barcode.b);
    ParcelWriter.writeString(parcel, 3, barcode.c, false);
    ParcelWriter.writeString(parcel, 4, barcode.d, false);
    ParcelWriter.writeInt(parcel, 5, barcode.e);
    // Field 6 goes out as a typed array so that read can rebuild it as Point[] with Point.CREATOR.
    // Fields 7 to 15 are single nested objects, and each is read back with its own class's
    // CREATOR.
    ParcelWriter.writeTypedArray(parcel, 6, barcode.f, flags, false);
    ParcelWriter.writeParcelable(parcel, 7, barcode.g, flags, false);
    ParcelWriter.writeParcelable(parcel, 8, barcode.h, flags, false);
    ParcelWriter.writeParcelable(parcel, 9, barcode.i, flags, false);
    ParcelWriter.writeParcelable(parcel, 10, barcode.j, flags, false);
    ParcelWriter.writeParcelable(parcel, 11, barcode.k, flags, false);
    ParcelWriter.writeParcelable(parcel, 12, barcode.l, flags, false);
    ParcelWriter.writeParcelable(parcel, 13, barcode.m, flags, false);
    ParcelWriter.writeParcelable(parcel, 14, barcode.n, flags, false);
    ParcelWriter.writeParcelable(parcel, 15, barcode.o, flags, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }

  public Barcode read(Parcel parcel) {
    DriverLicense driverLicense = null;
    ContactInfo contactInfo = null;
    CalendarEvent calendarEvent = null;
    GeoPoint geoPoint = null;
    UrlBookmark urlBookmark = null;
    WiFi wifi = null;
    Sms sms = null;
    Phone phone = null;
    Email email = null;
    Point[] cornerPoints = null;
    String displayValue = null;
    String rawValue = null;
    int valueFormat = 0;
    int format = 0;
    int versionCode = 0;
    // Every local starts at its default, so a field absent from the parcel leaves 0 or null in the
    // constructed Barcode. end is the data position where this object's fields stop, compared
    // directly against parcel.dataPosition().
    int end = ParcelReader.validateObjectHeader(parcel);

    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      // Ids are matched one header at a time, so fields may arrive in any order, and a repeated id
      // overwrites the earlier value. Ids outside 1 to 15 are passed to skipUnknownField instead
      // of failing the read.
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          format = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          rawValue = ParcelReader.createString(parcel, header);
          break;
        case 4:
          displayValue = ParcelReader.createString(parcel, header);
          break;
        case 5:
          valueFormat = ParcelReader.readInt(parcel, header);
          break;
        case 6:
          cornerPoints = (Point[]) ParcelReader.createTypedArray(parcel, header, Point.CREATOR);
          break;
        case 7:
          email = (Email) ParcelReader.createParcelable(parcel, header, Email.CREATOR);
          break;
        case 8:
          phone = (Phone) ParcelReader.createParcelable(parcel, header, Phone.CREATOR);
          break;
        case 9:
          sms = (Sms) ParcelReader.createParcelable(parcel, header, Sms.CREATOR);
          break;
        case 10:
          wifi = (WiFi) ParcelReader.createParcelable(parcel, header, WiFi.CREATOR);
          break;
        case 11:
          urlBookmark = (UrlBookmark) ParcelReader.createParcelable(parcel, header, UrlBookmark.CREATOR);
          break;
        case 12:
          geoPoint = (GeoPoint) ParcelReader.createParcelable(parcel, header, GeoPoint.CREATOR);
          break;
        case 13:
          calendarEvent = (CalendarEvent) ParcelReader.createParcelable(parcel, header, CalendarEvent.CREATOR);
          break;
        case 14:
          contactInfo = (ContactInfo) ParcelReader.createParcelable(parcel, header, ContactInfo.CREATOR);
          break;
        case 15:
          driverLicense = (DriverLicense) ParcelReader.createParcelable(parcel, header, DriverLicense.CREATOR);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }

    // The loop stops once the position reaches end. Landing past it means a field consumed more
    // than the header allowed, for example end=120 with the last field finishing at 124, and the
    // read then fails instead of returning a Barcode.
    if (parcel.dataPosition() != end) {
      throw new ParcelReadException("Overread allowed size end=" + end, parcel);
    } else {
      return new Barcode(versionCode, format, rawValue, displayValue, valueFormat, cornerPoints, email, phone, sms, wifi, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense);
    }
  }

  public Barcode[] createArray(int size) {
    Barcode[] barcodes = new Barcode[size];
    return barcodes;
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
