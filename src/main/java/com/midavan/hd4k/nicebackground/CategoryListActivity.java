/*
 * Lists the wallpapers of one category. It reads the "filter" and "name" extras, titles the screen
 * with the name and puts a new WallpaperFragment into main_content. Ten milliseconds later
 * CategoryListLoader sets the fragment's category from filter and reloads it. Taps go to
 * CategoryItemClickListener, which also reads filter.
 */
package com.midavan.hd4k.nicebackground;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import unnamed.WallpaperFragment;

public class CategoryListActivity extends ActionBarActivity {
    WallpaperFragment fragment;
    /**
     * Null when the caller sends no "filter" extra; the loader and click listener pass it on
     * unchanged.
     */
    String filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        Intent intent = getIntent();
        filter = intent.getStringExtra("filter");
        String name = intent.getStringExtra("name");

        ((TextView) findViewById(R.id.textTitle)).setText(name);

        fragment = new WallpaperFragment();
        if (fragment != null) {
            FragmentManager fragmentManager = this.getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.main_content, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        Handler handler = new Handler();
        // commit() only schedules the transaction, so the category and load are applied in a later
        // main-thread message instead of during onCreate.
        handler.postDelayed(new CategoryListLoader(this), 10);
        fragment.setItemClickListener(new CategoryItemClickListener(this));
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
