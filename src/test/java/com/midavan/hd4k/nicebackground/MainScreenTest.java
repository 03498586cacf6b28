/*
 * Checks that the main screen shows the host's three wallpapers as thumbnails, and that a failed
 * download of the settings file falls back to the text cached in preferences.
 */
package com.midavan.hd4k.nicebackground;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsHelper;

public class MainScreenTest extends HostedTest {

    @Test
    public void gridShowsEachDownloadedWallpaperWithItsThumbnail() throws Exception {
        MainActivity activity = startMain();
        for (int i = 0; i < 3; i++) {
            ImageView image = (ImageView) grid(activity).getChildAt(i).findViewById(R.id.imageViewMain);
            Bitmap thumb = ((BitmapDrawable) image.getDrawable()).getBitmap();
            // Each cell holds a 60-pixel-wide thumbnail, not the full image.
            assertEquals(60, thumb.getWidth());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.textviewComment).getVisibility());
    }

    @Test
    public void failedDownloadKeepsTheCachedTextAndShowsItsCells() throws Exception {
        startMain();
        // The first startMain downloads the wallpaper text and caches it under allWallpaperKey.
        String cached = PrefsHelper.from(RuntimeEnvironment.getApplication()).getString(PrefsHelper.allWallpaperKey);
        // Points the next activity at a file the test expects the host not to serve, so its
        // download fails.
        System.setProperty("settings.url", host.url("missing.txt"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loading dialog closes once the failed download has been handled.
        waitFor(() -> !activity.loadingDialog.isShowing());
        assertEquals(cached, PrefsHelper.from(activity).getString(PrefsHelper.allWallpaperKey));
        // The three cells come from the cached text alone.
        waitForGrid(activity, 3);
    }
}
