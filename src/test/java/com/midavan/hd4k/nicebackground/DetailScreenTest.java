/*
 * Drives the wallpaper detail screen end to end. Each test opens it by tapping a list cell through
 * HostedTest's helpers and waits for the full bitmap. It then taps the screen's buttons and checks
 * the result in the image matrix, the pictures folder, the wallpaper manager shadow, the started
 * intents or the favourite icon. shown maps the drawable's bounds through the view's image matrix
 * to the rectangle the image covers on screen, and the fit, zoom and pan checks compare these
 * rectangles.
 */
package com.midavan.hd4k.nicebackground;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.OptionSheet;

public class DetailScreenTest extends HostedTest {

    static RectF shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.getImageMatrix().mapRect(rect);
        return rect;
    }

    @Test
    public void gridTapOpensThatWallpaperFittedWithTheSpinnerHidden() throws Exception {
        MainActivity main = startMain();
        DetailWallPaperActivity detail = openDetail(main, 2);
        // Cell 2 of the main grid is the blue image, whose full bitmap is 180 pixels wide.
        assertEquals(host.url("blue.png"), detail.wallpaper.imageUrl);
        assertEquals(180, detail.bitmap.getWidth());
        assertEquals(detail.bitmap, ((BitmapDrawable) detail.imageView.getDrawable()).getBitmap());
        assertEquals(View.GONE, detail.progressBar.getVisibility());
        RectF fitted = shown(detail.imageView);
        // The fitted height fills the view while the width is centred, so height is the side that
        // limits this fit.
        assertEquals(detail.imageView.getHeight(), fitted.height(), 0.5);
        assertEquals(detail.imageView.getWidth() / 2f, fitted.centerX(), 0.5);

        // A tap while the grid updates, before its next layout, has no position and opens nothing.
        grid(main).getAdapter().notifyDataSetChanged();
        grid(main).getChildAt(2).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void categoryAndFavoriteTapsOpenTheTappedWallpaper() throws Exception {
        startMain();
        Intent category = new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class)
                .putExtra("filter", "7").putExtra("name", "Blue");
        CategoryListActivity categoryList = Robolectric.buildActivity(CategoryListActivity.class, category).setup().get();
        waitForGrid(categoryList, 1);
        assertEquals(host.url("blue.png"), openDetail(categoryList, 0).wallpaper.imageUrl);

        MainActivity main = startMain();
        // Liking cell 2 on the main grid gives the favourites list exactly one entry.
        grid(main).getChildAt(2).findViewById(R.id.buttonFavorite).performClick();
        FavoriteListActivity favorites = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
        waitForGrid(favorites, 1);
        assertEquals(host.url("blue.png"), openDetail(favorites, 0).wallpaper.imageUrl);
    }

    @Test
    public void saveWritesTheShownBitmapAsJpegOnlyOnceLoaded() throws Exception {
        MainActivity main = startMain();
        // The assertions below expect this folder to hold no file before the click.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "S9Wallpaper");
        DetailWallPaperActivity detail = openDetail(main, 1);
        long before = System.currentTimeMillis();
        detail.findViewById(R.id.buttonSave).performClick();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        String name = saved[0].getName();
        assertTrue(name, name.matches("wallpaper_2_\\d+\\.jpg"));
        // Runs of non-digits become spaces, so wallpaper_2_12345.jpg yields 2 and 12345, and the
        // second one, the time stamp, must not come before the click.
        assertTrue(Long.parseLong(name.replaceAll("\\D+", " ").trim().split(" ")[1]) >= before);
        byte[] start = new byte[3];
        new FileInputStream(saved[0]).read(start);
        // The first three bytes are the JPEG start marker, so the PNG source was encoded again as
        // JPEG.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, start);
        // Decoding the file back shows that the 180-pixel full bitmap was written, not a 60-pixel
        // thumbnail.
        assertEquals(180, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());

        // With the host gone the image never loads, and Save writes nothing.
        host.stop();
        grid(main).getChildAt(0).performClick();
        // Built by hand because openDetail would wait for a bitmap that never arrives.
        DetailWallPaperActivity unloaded = Robolectric.buildActivity(DetailWallPaperActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        unloaded.findViewById(R.id.buttonSave).performClick();
        assertNull(unloaded.bitmap);
        assertEquals(1, folder.listFiles().length);
    }

    /** Taps Set once the last sheet is gone; returns the rows of the sheet it shows. */
    static ViewGroup rows(DetailWallPaperActivity detail) throws Exception {
        // A dismissed sheet leaves the fragment manager only later, so without this wait the old
        // sheet could be found again.
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("OptionSheet") == null);
        detail.findViewById(R.id.buttonSet).performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("OptionSheet") != null);
        OptionSheet sheet = (OptionSheet) detail.getSupportFragmentManager().findFragmentByTag("OptionSheet");
        waitFor(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        Dialog dialog = sheet.getDialog();
        // The content frame's first child is the LinearLayout that the sheet passed to
        // setContentView, with one TextView per row.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void setOffersTheScreensAndSetsTheCapturedBitmapForTheChosenOne() throws Exception {
        DetailWallPaperActivity detail = openDetail(startMain(), 0);
        WallpaperManager manager = WallpaperManager.getInstance(detail);
        ViewGroup rows = rows(detail);
        String[] titles = {"Set Lock Screen", "Set Home Screen", "Set Both", "Cancel"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) rows.getChildAt(i)).getText().toString());
        }
        // Row 3 is Cancel, so neither the lock nor the home wallpaper is set.
        rows.getChildAt(3).performClick();
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));

        rows(detail).getChildAt(0).performClick();
        View captured = detail.findViewById(R.id.rl_capture_screen);
        // The lock wallpaper is as wide as the rl_capture_screen view, so what gets set is that
        // view's capture.
        assertEquals(captured.getWidth(), shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getWidth());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());

        // Row 2, Set Both, also sets the home-screen wallpaper.
        rows(detail).getChildAt(2).performClick();
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void shareStartsOneChooserSendingTheImageUrl() throws Exception {
        DetailWallPaperActivity detail = openDetail(startMain(), 1);
        detail.findViewById(R.id.buttonShare).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // Cell 1 is green.png, and the stream is its remote URL, not a local file.
        assertEquals(Uri.parse(host.url("green.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // No second activity was started, so one tap launches exactly one chooser.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void heartFlipsTheStoredLikeAndItsIcon() throws Exception {
        DetailWallPaperActivity detail = openDetail(startMain(), 2);
        ImageView heart = (ImageView) detail.findViewById(R.id.imgFavorite);
        // Cell 2 starts unliked, with the plain heart icon.
        assertEquals(R.drawable.button_favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
        detail.findViewById(R.id.buttonFavorite).performClick();
        assertTrue(detail.wallpaper.isLiked(detail));
        assertEquals(R.drawable.button_favorite_select, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals("Saved to favorite", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.buttonFavorite).performClick();
        assertFalse(detail.wallpaper.isLiked(detail));
        assertEquals(R.drawable.button_favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    /**
     * Sends one touch event with a pointer for each x, y pair in xy. Pointer ids run upward from 0
     * in order, so index and id match, and the caller encodes the pointer index into action for
     * ACTION_POINTER_DOWN and ACTION_POINTER_UP.
     */
    static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Down time equals event time, and the trailing arguments give no meta or button state,
        // precision 1, device 0, no edge flags, a touchscreen source and no flags.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    @Test
    public void pinchZoomsDragPansAndZoomOneFitsAgain() throws Exception {
        DetailWallPaperActivity detail = openDetail(startMain(), 0);
        View view = detail.imageView;
        RectF fitted = shown(detail.imageView);
        // Pointer index 1 is shifted into the action's index bits, so the pointer-down and
        // pointer-up below refer to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(view, MotionEvent.ACTION_DOWN, 60, 150);
        touch(view, MotionEvent.ACTION_POINTER_DOWN | second, 60, 150, 260, 150);
        // The spans go 200, 260, 300. The assertion expects only 260 to 300 to count, so the first
        // move starts the scale gesture and the second scales by 300/260.
        touch(view, MotionEvent.ACTION_MOVE, 30, 150, 290, 150);
        touch(view, MotionEvent.ACTION_MOVE, 10, 150, 310, 150);
        touch(view, MotionEvent.ACTION_POINTER_UP | second, 10, 150, 310, 150);
        touch(view, MotionEvent.ACTION_UP, 10, 150);
        RectF zoomed = shown(detail.imageView);
        assertEquals(fitted.width() * 300 / 260, zoomed.width(), 1);

        touch(view, MotionEvent.ACTION_DOWN, 160, 150);
        // The down anchors the drag at y 150 and the move pans by 130 - 150 = -20, which the
        // zoomed, taller image has room to take.
        touch(view, MotionEvent.ACTION_MOVE, 160, 130);
        touch(view, MotionEvent.ACTION_UP, 160, 130);
        assertEquals(zoomed.top - 20, shown(detail.imageView).top, 0.5);

        detail.imageView.setZoom(1);
        // setZoom rebuilds the matrix from a reset, so the pinch and pan leave no trace and the
        // rectangle matches exactly.
        assertEquals(fitted, shown(detail.imageView));
    }
}
