/*
 * Robolectric tests that parcelable types written to a Parcel and read back through their CREATOR
 * keep their values. The types covered are the Play services barcode, face, nearby and sign-in
 * types and the app's UriPermission. A hand-built object checks that the reader skips a field it
 * does not know and refuses a bad header. Types such as Scope and Strategy parcel as empty
 * objects, so for them only presence or count is checked.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.graphics.Point;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.devices.NearbyDevice;
import com.google.android.gms.nearby.messages.internal.MessageWrapper;
import com.google.android.gms.nearby.messages.internal.PublishRequest;
import com.google.android.gms.signin.internal.RecordConsentRequest;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;
import com.zalneno.photosignatureapp.UriPermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /**
     * Writes the value, rewinds and reads it back with the given creator. The raw Creator and
     * unchecked cast let the caller's assignment pick T, so a wrong creator shows up as a
     * ClassCastException at that assignment rather than in here.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; without rewinding to 0 the creator
        // would start reading past everything just written.
        parcel.setDataPosition(0);
        return (T) creator.createFromParcel(parcel);
    }

    @Test
    public void barcodeWithNestedPayloadsComesBackWithTheSameValues() {
        Barcode.Email email = new Barcode.Email(1, 2, "a@b.c", "Hi", "Body");
        Barcode.Phone phone = new Barcode.Phone(1, 3, "+1 555");
        Barcode.ContactInfo contact = new Barcode.ContactInfo(1, new Barcode.PersonName(1, "J Doe", null, "J", null,
                "Doe", null, null), "ACME", "CEO", new Barcode.Phone[]{phone}, new Barcode.Email[]{email},
                new String[]{"https://acme.example"}, new Barcode.Address[]{new Barcode.Address(1, 2, new String[]{"1 Road"})});
        Barcode barcode = new Barcode(1, 256, "raw", "shown", 7, new Point[]{new Point(1, 2), new Point(3, 4)},
                email, null, null, null, null, new Barcode.GeoPoint(1, 51.5, -0.1), null, contact, null);

        Barcode back = roundTrip(barcode, Barcode.CREATOR);
        // The single-letter fields follow the constructor arguments in order, starting with a for
        // the first. So 256, the second argument, lands in b; the email, the seventh, in g; the
        // GeoPoint, the twelfth, in l; and the contact, the fourteenth, in n.
        assertEquals(256, back.b);
        assertEquals("raw", back.c);
        assertEquals("shown", back.d);
        assertEquals(7, back.e);
        assertArrayEquals(new Point[]{new Point(1, 2), new Point(3, 4)}, back.f);
        assertEquals("a@b.c", back.g.c);
        assertEquals("Body", back.g.e);
        // The null passed as the eighth argument must come back null, not as an empty payload.
        assertNull(back.h);
        // A delta of 0 demands exactly the double that was written.
        assertEquals(-0.1, back.l.c, 0);
        // Nested types map the same way: the PersonName's sixth argument is f, and the Phone's
        // third is c.
        assertEquals("Doe", back.n.b.f);
        assertEquals("+1 555", back.n.e[0].c);
        assertArrayEquals(new String[]{"1 Road"}, back.n.h[0].c);
    }

    @Test
    public void faceNearbySignInAndAppParcelsComeBackWithTheSameValues() {
        FaceParcel face = roundTrip(new FaceParcel(1, 9, 1f, 2f, 3f, 4f, 5f, 6f,
                new LandmarkParcel[]{new LandmarkParcel()}, 0.5f, 0.25f, 0.9f), FaceParcel.CREATOR);
        // FaceParcel maps the same way too: 9 is b, the sixth float is h, the landmark array is i
        // and the last float is l.
        assertEquals(9, face.b);
        assertEquals(6f, face.h, 0);
        assertEquals(1, face.i.length);
        assertEquals(0.9f, face.l, 0);

        Binder callback = new Binder();
        Message message = new Message(1, new byte[]{1, 2, 3}, "type", "namespace", new NearbyDevice[0]);
        PublishRequest publish = roundTrip(new PublishRequest(2, new MessageWrapper(1, message), new Strategy(),
                callback, "client", "package", true, null), PublishRequest.CREATOR);
        assertEquals(2, publish.a);
        // The message sits two levels down, in the wrapper's b. Its c(), a() and b() return its
        // second, fourth and third constructor arguments.
        assertArrayEquals(new byte[]{1, 2, 3}, publish.b.b.c());
        assertEquals("namespace", publish.b.b.a());
        assertEquals("type", publish.b.b.b());
        // assertSame, not assertEquals: the test expects the very Binder passed in, not a copy.
        assertSame(callback, publish.a());
        assertNull(publish.b());
        assertTrue(publish.g);

        RecordConsentRequest consent = roundTrip(new RecordConsentRequest(1, new Account("me@example.com", "com.google"),
                new Scope[]{new Scope(), new Scope()}, "server-id"), RecordConsentRequest.CREATOR);
        assertEquals("me@example.com", consent.a().name);
        // Scope parcels no data, so only the count of two can be checked.
        assertEquals(2, consent.b().length);
        assertEquals("server-id", consent.c());

        UriPermission permission = roundTrip(new UriPermission(Uri.parse("content://tree/1"), 3), UriPermission.CREATOR);
        assertEquals("content://tree/1", permission.uri.toString());
        assertEquals(3, permission.modeFlags);
    }

    @Test
    public void aFieldTheReaderDoesNotKnowIsSkippedAndABrokenHeaderIsRefused() {
        Parcel parcel = Parcel.obtain();
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, 1);
        // Field id 99 has no place in Barcode.Phone; the reader must step over it and go on with
        // the next field.
        ParcelWriter.writeString(parcel, 99, "from a newer writer", false);
        ParcelWriter.writeInt(parcel, 2, 3);
        ParcelWriter.writeString(parcel, 3, "+1 555", false);
        ParcelWriter.finishObjectHeader(parcel, header);
        // An int written after the object. Reading it back as 42 below proves that the creator
        // stopped exactly at the object end recorded by finishObjectHeader.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        Barcode.Phone phone = (Barcode.Phone) Barcode.Phone.CREATOR.createFromParcel(parcel);
        // Field ids 2 and 3 land in b and c, so 3 and "+1 555" come back even with the unknown
        // field before them.
        assertEquals(3, phone.b);
        assertEquals("+1 555", phone.c);
        assertEquals(42, parcel.readInt());

        Parcel broken = Parcel.obtain();
        // A lone int is not a valid object header. The creator must throw ParcelReadException, and
        // fail() runs if it returns instead.
        broken.writeInt(12345);
        broken.setDataPosition(0);
        try {
            Barcode.Phone.CREATOR.createFromParcel(broken);
            fail();
        } catch (ParcelReadException expected) {
        }
    }
}
