// Working replacement for Play services' parcel read error (Play services are not served).
package unnamed;

import android.os.Parcel;

public class ParcelReadException extends RuntimeException {

    public ParcelReadException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
