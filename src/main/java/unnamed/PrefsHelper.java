/*
 * Thin wrapper over the app's private SharedPreferences file, named after the package, used for
 * the wallpaper list text and the per-wallpaper liked flags.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static String allWallpaperKey;
    Context context;

    static {
        // Key of the full wallpaper JSON array that WallpaperFragment reads.
        allWallpaperKey = "all_wallpaper";
    }

    public PrefsHelper(Context context) {
        this.context = context;
    }

    public static PrefsHelper from(Context context) {
        return new PrefsHelper(context);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(this.context.getPackageName(), 0).edit();
        edit.putString(key, value);
        // commit writes synchronously, so the value is persisted before this returns.
        edit.commit();
    }

    public String getString(String key) {
        // A missing key reads as the empty string, and a missing boolean as false.
        return this.context.getSharedPreferences(this.context.getPackageName(), 0).getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(this.context.getPackageName(), 0).edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public boolean getBoolean(String key) {
        return this.context.getSharedPreferences(this.context.getPackageName(), 0).getBoolean(key, false);
    }
}
