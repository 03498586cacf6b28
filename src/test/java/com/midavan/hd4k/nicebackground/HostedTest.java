/*
 * Base for the app's Robolectric tests. Before each test it starts a SettingsHost serving files
 * from stubs/settingshost and points the settings.url system property at its setting.txt. After
 * each test it stops the host and clears the property. The static helpers poll the main looper
 * until screens have loaded over the network: waitFor is the general loop, and waitForGrid,
 * startMain and openDetail build on it for the list and detail screens.
 */
package com.midavan.hd4k.nicebackground;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import settingshost.SettingsHost;

/**
 * Runs the app against the settings host stand-in on 127.0.0.1, as its settings.url setting points it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostedTest {
    /**
     * Created fresh for each test; a test may stop it early, as the save test does.
     */
    SettingsHost host;

    @Before
    public void startHost() throws Exception {
        host = new SettingsHost(new File("stubs/settingshost"), 0);
        System.setProperty("settings.url", host.url("setting.txt"));
    }

    @After
    public void stopHost() {
        host.stop();
        System.clearProperty("settings.url");
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Idling runs the work posted to the main thread, and the real sleep lets work on
            // other threads progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    static RecyclerView grid(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.gridviewWallpaper);
    }

    /** Waits until the activity's grid shows cells cells, each with its thumbnail loaded. */
    static void waitForGrid(Activity activity, int cells) throws InterruptedException {
        RecyclerView grid = grid(activity);
        waitFor(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                // A cell that still shows its placeholder or its progress bar means the grid is
                // not ready yet.
                if (!(((ImageView) cell.findViewById(R.id.imageViewMain)).getDrawable() instanceof BitmapDrawable)
                        || cell.findViewById(R.id.progressBar).getVisibility() != View.GONE) return false;
            }
            // Only attached child views count, so the number must match exactly, not just reach
            // cells.
            return grid.getChildCount() == cells;
        });
    }

    static MainActivity startMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main grid is expected to show the host's three wallpapers.
        waitForGrid(activity, 3);
        return activity;
    }

    /** Taps the grid's cell at index and starts the detail screen with the intent that the tap sent. */
    static DetailWallPaperActivity openDetail(Activity list, int index) throws InterruptedException {
        grid(list).getChildAt(index).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        DetailWallPaperActivity detail = Robolectric.buildActivity(DetailWallPaperActivity.class, intent).setup().get();
        // Returns only once the full image has loaded, so with the host down this times out.
        waitFor(() -> detail.bitmap != null);
        return detail;
    }
}
