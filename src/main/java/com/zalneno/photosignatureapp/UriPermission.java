/*
 * Carries a document-tree uri and its mode flags across a Parcel: writeToParcel writes the uri's
 * string form, then the flags, and the Parcel constructor reads them back in that same order.
 */
package com.zalneno.photosignatureapp;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.UriPermissionCreator;

/**
 * A granted document-tree permission: the tree's uri and the access it grants.
 */
public class UriPermission implements Parcelable {

    public static final Parcelable.Creator CREATOR = new UriPermissionCreator();

    public final Uri uri;
    public final int modeFlags;

    public UriPermission(Uri uri, int modeFlags) {
        this.uri = uri;
        this.modeFlags = modeFlags;
    }

    /**
     * The reading order must match writeToParcel, or the fields are mixed up.
     */
    public UriPermission(Parcel in) {
        uri = Uri.parse(in.readString());
        modeFlags = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri.toString());
        dest.writeInt(modeFlags);
    }
}
