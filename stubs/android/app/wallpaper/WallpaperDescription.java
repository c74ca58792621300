// Stand-in, for the tests and the start only: Robolectric 4.18.1's ShadowWallpaperManager names this
// Android 16 class, which android-all 15 lacks. Nothing calls it, so it stays empty.
package android.app.wallpaper;

/**
 * Empty, unlike the Android 16 platform class, which has members.
 */
public final class WallpaperDescription {
}
