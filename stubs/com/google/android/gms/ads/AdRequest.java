// Stand-in for the Play services ad request (ad services are not rebuilt here); it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
}
