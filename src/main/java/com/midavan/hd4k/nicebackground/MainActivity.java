/*
 * Home screen showing every wallpaper. selectTab(0) installs the fragment and starts
 * SettingsDownloadTask, which fetches the wallpaper list text in the background. It then loads at
 * once from any text cached under PrefsHelper.allWallpaperKey. When the download ends,
 * onSettingsLoaded stores a non-null result, loads again and dismisses the loading dialog. A
 * drawer toggle, item clicks to the detail screen and the heart button to favorites are wired
 * here; back may show a rating prompt first.
 */
package com.midavan.hd4k.nicebackground;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.widget.ImageView;

import com.game.ads.mob.build.RadarWeather;
import com.game.ads.mob.build.RateRadarWeather;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import unnamed.PrefsHelper;
import unnamed.WallpaperFragment;

public class MainActivity extends ActionBarActivity {

    private ImageView favoriteButton;
    ProgressDialog loadingDialog;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private WallpaperFragment fragment;
    /**
     * Stays -1 until selectTab runs; refreshFromSettings only loads the fragment while it is 0.
     */
    int selectedTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadarWeather.concap(this);

        favoriteButton = (ImageView) findViewById(R.id.imgFavorite);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        fragment = new WallpaperFragment();
        selectTab(0);

        drawerToggle = new MainDrawerToggle(this, this, drawerLayout, R.string.drawer_opened, R.string.drawer_closed);
        drawerLayout.setDrawerListener(drawerToggle);
        fragment.setItemClickListener(new MainItemClickListener(this));
        favoriteButton.setOnClickListener(new OpenFavoritesListener(this));
        // onSettingsLoaded dismisses this dialog, which is safe because onPostExecute runs on the
        // main thread only after onCreate has returned and set it.
        loadingDialog = ProgressDialog.show(this, "Wallpaper", "Loadding...", true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes taps on the home button to open or close the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    private void selectTab(int item) {
        this.selectedTab = item;

        WallpaperFragment fragment = null;
        // Only 0 is handled: any other value leaves fragment null, so no download starts and
        // refreshFromSettings loads nothing.
        switch (item) {
            case 0:
                fragment = this.fragment;
                break;
        }

        if (fragment != null) {
            // Insert the fragment by replacing any existing fragment
            FragmentManager fragmentManager = this.getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.main_content, fragment);
            fragmentTransaction.commit();

            // Download setting; the system property settings.url points a run at another host.
            String url = System.getProperty("settings.url", "https://www.dropbox.com/s/example-share-id/setting.txt?dl=0");
            url = url.replace("www.dropbox", "dl.dropboxusercontent");
            new SettingsDownloadTask().execute(new String[]{url});
        }

        // Loads right away from text cached by an earlier run, so the list can appear before the
        // download ends.
        refreshFromSettings();
    }

    void refreshFromSettings() {
        try {
            String responseString = PrefsHelper.from(this).getString(PrefsHelper.allWallpaperKey);
            // A null or empty cache loads nothing here; onSettingsLoaded calls this again after
            // the download.
            if (responseString != null && responseString.length() > 0) {
                if (this.selectedTab == 0) {
                    fragment.loadWallpapers();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when showRate() returns false.
        if (!RateRadarWeather.build(this).showRate()) {
            super.onBackPressed();
        }
    }


    class SettingsDownloadTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {
            // Runs on a worker thread; the cast matches the one-URL String[] passed by selectTab.
            return downloadText((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            String ret = (String) o;
            onSettingsLoaded(ret);
        }


        /**
         * Lines are joined with no separator, so "a\nb" becomes "ab"; on any error it returns null.
         */
        protected String downloadText(String... urls) {
            String msg = "";
            try {
                URL url = new URL(urls[0]);
                try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
                    String str;
                    while ((str = in.readLine()) != null) {
                        msg += str;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            return msg;
        }

        protected void onSettingsLoaded(String response) {
            super.onPostExecute(response);

            // A failed download (null) keeps the cached text, so the refresh still loads it.
            if (response != null) PrefsHelper.from(MainActivity.this).putString(PrefsHelper.allWallpaperKey, response);
            MainActivity.this.refreshFromSettings();

            MainActivity.this.loadingDialog.dismiss();
        }
    }
}
