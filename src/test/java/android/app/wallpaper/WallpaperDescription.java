package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this SDK 36 class in its method signatures (robolectric issue #11520);
 * SDK 35 has none, so the shadow cannot load without this empty stand-in on the test classpath.
 */
public final class WallpaperDescription {
}
