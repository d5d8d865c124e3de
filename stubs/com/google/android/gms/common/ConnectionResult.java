// Stand-in for the Play services type of this name (sign-in services are not rebuilt here): a plain class that
// the sign-in pieces name.
package com.google.android.gms.common;

public class ConnectionResult {
}
