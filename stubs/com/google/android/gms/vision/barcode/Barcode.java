// Stand-in for the Play services type of this name (Play services are not served): only the fields and
// constructors that the app's parcel creators use; it parcels itself through its creator.
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import android.graphics.Point;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import unnamed.BarcodeAddressCreator;
import unnamed.BarcodeCreator;
import unnamed.CalendarDateTimeCreator;
import unnamed.CalendarEventCreator;
import unnamed.ContactInfoCreator;
import unnamed.DriverLicenseCreator;
import unnamed.EmailCreator;
import unnamed.GeoPointCreator;
import unnamed.PersonNameCreator;
import unnamed.PhoneCreator;
import unnamed.SmsCreator;
import unnamed.UrlBookmarkCreator;
import unnamed.WiFiCreator;

/**
 * Unlike the library's Barcode, whose public fields have names such as rawValue, displayValue and
 * cornerPoints and which also offers getBoundingBox() and format constants such as QR_CODE, this
 * stub and its nested classes keep only single-letter fields, a constructor and writeToParcel, so
 * code that uses the library's names does not compile against it.
 */
public class Barcode extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new BarcodeCreator();

    public final int a;
    public final int b;
    public final String c;
    public final String d;
    public final int e;
    public final Point[] f;
    public final Email g;
    public final Phone h;
    public final Sms i;
    public final WiFi j;
    public final UrlBookmark k;
    public final GeoPoint l;
    public final CalendarEvent m;
    public final ContactInfo n;
    public final DriverLicense o;

    public Barcode(int a, int b, String c, String d, int e, Point[] f, Email g, Phone h, Sms i, WiFi j, UrlBookmark k, GeoPoint l, CalendarEvent m, ContactInfo n, DriverLicense o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BarcodeCreator.writeToParcel(this, dest, flags);
    }

    public static class Address extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new BarcodeAddressCreator();

        public final int a;
        public final int b;
        public final String[] c;

        public Address(int a, int b, String[] c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            BarcodeAddressCreator.writeToParcel(this, dest, flags);
        }
    }

    public static class CalendarDateTime extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new CalendarDateTimeCreator();

        public final int a;
        public final int b;
        public final int c;
        public final int d;
        public final int e;
        public final int f;
        public final int g;
        public final boolean h;
        public final String i;

        public CalendarDateTime(int a, int b, int c, int d, int e, int f, int g, boolean h, String i) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
            this.i = i;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CalendarDateTimeCreator.writeToParcel(this, dest, flags);
        }
    }

    public static class CalendarEvent extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new CalendarEventCreator();

        public final int a;
        public final String b;
        public final String c;
        public final String d;
        public final String e;
        public final String f;
        public final CalendarDateTime g;
        public final CalendarDateTime h;

        public CalendarEvent(int a, String b, String c, String d, String e, String f, CalendarDateTime g, CalendarDateTime h) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CalendarEventCreator.writeToParcel(this, dest, flags);
        }
    }

    public static class ContactInfo extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new ContactInfoCreator();

        public final int a;
        public final PersonName b;
        public final String c;
        public final String d;
        public final Phone[] e;
        public final Email[] f;
        public final String[] g;
        public final Address[] h;

        public ContactInfo(int a, PersonName b, String c, String d, Phone[] e, Email[] f, String[] g, Address[] h) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ContactInfoCreator.writeContactInfo(this, dest, flags);
        }
    }

    public static class DriverLicense extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new DriverLicenseCreator();

        public final int a;
        public final String b;
        public final String c;
        public final String d;
        public final String e;
        public final String f;
        public final String g;
        public final String h;
        public final String i;
        public final String j;
        public final String k;
        public final String l;
        public final String m;
        public final String n;
        public final String o;

        public DriverLicense(int a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l, String m, String n, String o) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
            this.i = i;
            this.j = j;
            this.k = k;
            this.l = l;
            this.m = m;
            this.n = n;
            this.o = o;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            DriverLicenseCreator.writeDriverLicense(this, dest, flags);
        }
    }

    /**
     * The library's Barcode.Email also declares the type constants UNKNOWN, WORK and HOME; this
     * stub declares none.
     */
    public static class Email extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new EmailCreator();

        public final int a;
        public final int b;
        public final String c;
        public final String d;
        public final String e;

        public Email(int a, int b, String c, String d, String e) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            EmailCreator.writeEmail(this, dest, flags);
        }
    }

    public static class GeoPoint extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new GeoPointCreator();

        public final int a;
        public final double b;
        public final double c;

        public GeoPoint(int a, double b, double c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            GeoPointCreator.writeGeoPoint(this, dest, flags);
        }
    }

    public static class PersonName extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new PersonNameCreator();

        public final int a;
        public final String b;
        public final String c;
        public final String d;
        public final String e;
        public final String f;
        public final String g;
        public final String h;

        public PersonName(int a, String b, String c, String d, String e, String f, String g, String h) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PersonNameCreator.writePersonName(this, dest, flags);
        }
    }

    /**
     * The library's Barcode.Phone declares type constants such as UNKNOWN, WORK, HOME, FAX and
     * MOBILE; this stub declares none.
     */
    public static class Phone extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new PhoneCreator();

        public final int a;
        public final int b;
        public final String c;

        public Phone(int a, int b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PhoneCreator.writePhone(this, dest, flags);
        }
    }

    public static class Sms extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new SmsCreator();

        public final int a;
        public final String b;
        public final String c;

        public Sms(int a, String b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            SmsCreator.writeSms(this, dest, flags);
        }
    }

    public static class UrlBookmark extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new UrlBookmarkCreator();

        public final int a;
        public final String b;
        public final String c;

        public UrlBookmark(int a, String b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            UrlBookmarkCreator.writeUrlBookmark(this, dest, flags);
        }
    }

    /**
     * The library's Barcode.WiFi declares the encryption constants OPEN, WPA and WEP; this stub
     * declares none.
     */
    public static class WiFi extends AbstractSafeParcelable {
        public static final Parcelable.Creator CREATOR = new WiFiCreator();

        public final int a;
        public final String b;
        public final String c;
        public final int d;

        public WiFi(int a, String b, String c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            WiFiCreator.writeWiFi(this, dest, flags);
        }
    }
}
