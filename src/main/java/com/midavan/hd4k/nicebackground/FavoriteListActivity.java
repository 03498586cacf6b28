/*
 * Lists liked wallpapers. It hides the heart button, titles the screen "Favorite" and puts a
 * favorites-only WallpaperFragment into main_content. Ten milliseconds later FavoriteListLoader
 * reloads it, and taps go to FavoriteItemClickListener. Back finishes the activity directly.
 */
package com.midavan.hd4k.nicebackground;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import unnamed.WallpaperFragment;

public class FavoriteListActivity extends ActionBarActivity {
    private WallpaperFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.imgFavorite).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.textTitle)).setText("Favorite");

        fragment = new WallpaperFragment();
        // Called before the transaction and the delayed load, so the flag is in place for the
        // fragment's first load.
        fragment.setFavoritesOnly(true);
        if (fragment != null) {
            FragmentManager fragmentManager = this.getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.main_content, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        Handler handler = new Handler();
        // commit() only schedules the transaction, so the load runs in a later main-thread
        // message.
        handler.postDelayed(new FavoriteListLoader(this), 10);
        fragment.setItemClickListener(new FavoriteItemClickListener(this));
    }

    void reloadFragment() {
        fragment.loadWallpapers();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
