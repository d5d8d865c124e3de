/*
 * Rebuilds UriPermission objects from a Parcel for Android's parceling. The untyped interface
 * methods forward to typed helpers that call the Parcel constructor or allocate an array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalneno.photosignatureapp.UriPermission;

public class UriPermissionCreator implements Parcelable.Creator {
    public UriPermission createUriPermission(Parcel in) {
        return new UriPermission(in);
    }

    /**
     * The array holds size null slots for the framework to fill; a negative size throws.
     */
    public UriPermission[] newUriPermissionArray(int size) {
        return new UriPermission[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createUriPermission(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newUriPermissionArray(size);
    }
}
