// Host-side fix for Robolectric 4.18.1 on SDK 35: its ShadowWallpaperManager names this class, which
// android-all 15 lacks, so WallpaperManager fails to load without it.
package android.app.wallpaper;

/**
 * Declares no members; nothing here needs more than the type resolving by name.
 */
public final class WallpaperDescription {
}
