/*
 * Shows one wallpaper, picked by position from the cached wallpaper JSON, and lets the user save,
 * share, set or like it. onCreate binds the views and four button listeners, then loadWallpaper
 * finds the entry and starts a Glide load into WallpaperLoadCallback, which fills bitmap. The
 * listeners call back into the package-private methods here. They share the wallpaper and bitmap
 * fields, which stay null if loading fails.
 */
package com.midavan.hd4k.nicebackground;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.midavan.hd4k.nicebackground.view.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.OptionSheet;
import unnamed.PrefsHelper;
import unnamed.Wallpaper;

public class DetailWallPaperActivity extends FragmentActivity
        implements View.OnClickListener {
    TouchImageView imageView;
    /**
     * Set by loadWallpaper only when a matching entry is found; the save, share and favorite
     * listeners read it.
     */
    Wallpaper wallpaper;
    /**
     * Filled by WallpaperLoadCallback once Glide has decoded the image; null until then, so
     * saveWallpaper does nothing.
     */
    Bitmap bitmap;
    private TextView titleView;
    ProgressBar progressBar;
    private ImageView favoriteView;
    private int selectedIndex = 0;
    String filter = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_detail);
        bindViews();
        loadWallpaper();
    }

    private void loadWallpaper() {
        Intent intent = getIntent();
        // Indexes the list that the caller showed: the stored entries that pass the filter (and, with
        // "favorite" "1", are liked); defaults to 0.
        selectedIndex = intent.getIntExtra("select", 0);
        filter = intent.getStringExtra("filter");
        // A screen that sends no filter, such as the main or favorites list, gets every entry.
        if (filter == null) filter = "all";

        try {
            // No trimming is done: "3,7" gives ["3","7"], but "3, 7" gives " 7", which matches no
            // id. The value "all" becomes the single item ["all"].
            String[] filterItems = filter.split(",");
            ArrayList<String> filterList= new ArrayList<>(Arrays.asList(filterItems));

            // Bad JSON or an out-of-range index ends in the catch with nothing loaded and an error toast.
            String responseString = PrefsHelper.from(this).getString(PrefsHelper.allWallpaperKey);
            JSONArray responseArray = new JSONArray(responseString);
            boolean favoriteOnly = "1".equals(intent.getStringExtra("favorite"));
            JSONObject jObject = null;
            // passed counts only entries that pass both tests, because && stops before passed++ on
            // a failing entry, and the post-increment compares the count before this entry.
            // Example: filter "3,7", select 1, ids 3, 5, 7 in order. Id 3 compares 0 with 1 and
            // moves passed to 1, 5 fails the filter, and 7 compares 1 with 1 and is chosen.
            for (int i = 0, passed = 0; jObject == null; i++) {
                JSONObject item = responseArray.getJSONObject(i);
                if ((filter.equalsIgnoreCase("all") || filterList.contains(item.getString("id")))
                        && (!favoriteOnly || new Wallpaper(item).isLiked(this)) && passed++ == selectedIndex) {
                    jObject = item;
                }
            }
            String category = jObject.getString("id");

            // Hidden again only in WallpaperLoadCallback.onResourceReady.
            progressBar.setVisibility(View.VISIBLE);
            if (filter.equalsIgnoreCase("all") || filterList.contains(category)) {
                wallpaper = new Wallpaper(jObject);
                updateFavoriteIcon(wallpaper);
                // The load is asynchronous; the bitmap arrives later in WallpaperLoadCallback.
                Glide.with(DetailWallPaperActivity.this).load(wallpaper.imageUrl).asBitmap().into(new WallpaperLoadCallback(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error loading Wallpaper", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindViews() {
        favoriteView = (ImageView) findViewById(R.id.imgFavorite);
        titleView = (TextView) findViewById(R.id.textTitle);
        imageView = (TouchImageView) findViewById(R.id.imageView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        findViewById(R.id.buttonSave).setOnClickListener(new SaveButtonListener(this));
        findViewById(R.id.buttonSet).setOnClickListener(new SetButtonListener(this));
        findViewById(R.id.buttonShare).setOnClickListener(new ShareButtonListener(this));
        findViewById(R.id.buttonFavorite).setOnClickListener(new FavoriteButtonListener(this));
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Writes the bitmap held in the field instead of fetching url, so a tap before the image has
     * loaded does nothing.
     */
    void saveWallpaper(String url) {
        if (bitmap != null) {
            saveBitmap(bitmap);
        }
    }

    private void saveBitmap(Bitmap bitmap) {
        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/S9Wallpaper");
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        // Example: the third matching item gives "wallpaper_3_", then the current epoch
        // milliseconds and ".jpg", so repeated saves of one item get distinct names.
        String fname = "wallpaper_" + (selectedIndex + 1) + "_" + new Date().getTime() + ".jpg";
        File file = new File(myDir, fname);

        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error saving Wallpaper", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the remote image URL as the stream Uri, not a saved file, with fixed subject and text,
     * through a system chooser.
     */
    void shareWallpaper(String url) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "Emoji maker for phone");
        share.putExtra(Intent.EXTRA_TEXT, "My emoji created");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
        startActivity(Intent.createChooser(share, "Share this photo"));
    }

    void updateFavoriteIcon(Wallpaper wallpaper) {
        int resId = wallpaper.isLiked(this) ? R.drawable.button_favorite_select : R.drawable.button_favorite;
        favoriteView.setImageResource(resId);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    void showSetDialog() {
        // The titles are listed lock, home, both, and setWallpaper maps tab 0 to the lock screen
        // and 2 to both, so this order must match it.
        OptionSheet.builder(this, getSupportFragmentManager())
                .setCancelTitle("Cancel")
                .setOptionTitles("Set Lock Screen", "Set Home Screen", "Set Both")
                .setCancelable(true)
                .setListener(new SetWallpaperDialogListener(this))
                .show();
    }

    @SuppressWarnings("deprecation")
    void setWallpaper(int tab) {
        // Captures the on-screen layout, including the user's current zoom, rather than the
        // full-size bitmap field.
        View wallpaperView = findViewById(R.id.rl_capture_screen);
        wallpaperView.setDrawingCacheEnabled(true);
        wallpaperView.buildDrawingCache();
        // The copy keeps a usable bitmap after the next line turns the cache off.
        Bitmap wallpaper = wallpaperView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
        wallpaperView.setDrawingCacheEnabled(false);
        try {
            WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
            // Tab 2, or any tab before API 24 where the per-screen flags do not exist, uses the
            // plain call for all screens. Otherwise tab 0 gives FLAG_LOCK and any other tab gives
            // FLAG_SYSTEM.
            if (tab == 2 || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                wm.setBitmap(wallpaper);
            } else {
                wm.setBitmap(wallpaper, null, true, (tab == 0) ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM);
            }
            Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error setting Wallpaper", Toast.LENGTH_SHORT).show();
        }
    }
}
