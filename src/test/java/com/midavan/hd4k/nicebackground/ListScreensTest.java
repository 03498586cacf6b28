/*
 * Checks the main grid, the favourites list and the category list against the host's data through
 * what they show. That means heart icons read back by resource id, empty-state texts, drawer state
 * and the transitions on Back. Likes are stored, so a fresh activity sees them. This lets a test
 * like a cell on the main grid and then build a favourites list that shows it.
 */
package com.midavan.hd4k.nicebackground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class ListScreensTest extends HostedTest {

    static int heartIcon(View cell) {
        // Robolectric's drawable shadow reports the resource id the icon was created from, which
        // is how liked and unliked hearts are told apart.
        return shadowOf(((ImageView) cell.findViewById(R.id.imgFavorite)).getDrawable()).getCreatedFromResId();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gridHeartFlipsTheStoredLikeAndTheCellIcon() throws Exception {
        MainActivity main = startMain();
        View cell = grid(main).getChildAt(2);
        assertEquals(R.drawable.button_favorite, heartIcon(cell));
        cell.findViewById(R.id.buttonFavorite).performClick();
        assertEquals(R.drawable.button_favorite_select, heartIcon(cell));
        // Kept across screens: a new main screen shows it liked.
        assertEquals(R.drawable.button_favorite_select, heartIcon(grid(startMain()).getChildAt(2)));
        cell.findViewById(R.id.buttonFavorite).performClick();
        assertEquals(R.drawable.button_favorite, heartIcon(cell));
    }

    @Test
    public void headerHeartOpensFavoritesListingOnlyLikedWallpapers() throws Exception {
        MainActivity main = startMain();
        // The header heart on the main screen opens the favourites list, and its intent is reused
        // below for a second list.
        main.findViewById(R.id.imgFavorite).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FavoriteListActivity empty = Robolectric.buildActivity(FavoriteListActivity.class, intent).setup().get();
        waitFor(() -> empty.findViewById(R.id.textviewComment).getVisibility() == View.VISIBLE);
        assertEquals("No Favorite", text(empty, R.id.textviewComment));
        assertEquals("Favorite", text(empty, R.id.textTitle));
        // The favourites list hides its own header heart.
        assertEquals(View.GONE, empty.findViewById(R.id.imgFavorite).getVisibility());

        grid(main).getChildAt(2).findViewById(R.id.buttonFavorite).performClick();
        // A new activity is needed because the first one already loaded its empty list.
        FavoriteListActivity favorites = Robolectric.buildActivity(FavoriteListActivity.class, intent).setup().get();
        waitForGrid(favorites, 1);
        assertEquals(View.GONE, favorites.findViewById(R.id.textviewComment).getVisibility());
    }

    /**
     * Builds a category list for a comma-separated filter of ids, with name shown as its title.
     */
    static CategoryListActivity category(String filter, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class)
                .putExtra("filter", filter).putExtra("name", name);
        return Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();
    }

    @Test
    public void categoryListsOnlyTheWallpapersOfItsIds() throws Exception {
        startMain();
        // Ids 3 and 9 match two wallpapers, while id 5 below matches none.
        CategoryListActivity reds = category("3,9", "Warm");
        waitForGrid(reds, 2);
        assertEquals("Warm", text(reds, R.id.textTitle));

        CategoryListActivity none = category("5", "Empty");
        waitFor(() -> none.findViewById(R.id.textviewComment).getVisibility() == View.VISIBLE);
        assertEquals("No Wallpaper", text(none, R.id.textviewComment));
    }

    @Test
    public void drawerOpensAndClosesThroughTheToggle() throws Exception {
        MainActivity main = startMain();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Read by reflection from MainActivity's drawerToggle field.
        ActionBarDrawerToggle toggle = ReflectionHelpers.getField(main, "drawerToggle");
        // An item that a rebuild of the options menu clears.
        Menu menu = shadowOf(main).getOptionsMenu();
        menu.add("stale");
        // Opening without animation makes the drawer state and the toggle progress change at once.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Progress 1 here and 0 after closing show that the toggle follows the drawer.
        assertEquals(1f, toggle.getDrawerArrowDrawable().getProgress(), 0);
        // The menu rebuild is posted, so the looper must run before the stale item is gone.
        waitFor(() -> menu.size() == 0);

        menu.add("stale");
        drawer.closeDrawer(GravityCompat.START, false);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(0f, toggle.getDrawerArrowDrawable().getProgress(), 0);
        waitFor(() -> menu.size() == 0);
    }

    @Test
    public void backLeavesTheMainScreenAndSlidesTheOthersOut() throws Exception {
        MainActivity main = startMain();
        // Nothing is on the back stack for Back to undo, so the grid stays until the screen closes.
        assertFalse(main.getFragmentManager().popBackStackImmediate());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // Tapping cell 0 supplies the intent that the detail screen below is built with.
        grid(main).getChildAt(0).performClick();
        Activity[] others = {
                Robolectric.buildActivity(FavoriteListActivity.class).setup().get(),
                category("3", "Warm"),
                Robolectric.buildActivity(DetailWallPaperActivity.class, shadowOf(main).getNextStartedActivity()).setup().get(),
        };
        for (Activity other : others) {
            other.onBackPressed();
            assertTrue(other.isFinishing());
            // Every screen other than the main one closes with slide_in_left and slide_out_left as
            // its pending transition.
            assertEquals(R.anim.slide_in_left, shadowOf(other).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.slide_out_left, shadowOf(other).getPendingTransitionExitAnimationResourceId());
        }
    }
}
