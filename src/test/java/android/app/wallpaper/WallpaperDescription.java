package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this class (Android 16) in its method
 * signatures; android-all for SDK 35 lacks it, so WallpaperManager could not load in tests.
 */
public final class WallpaperDescription {
}
