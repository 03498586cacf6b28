/*
 * Opens the detail screen for the tapped item, passing only its index. With no filter or favorite
 * extra, the detail screen counts that index over every stored wallpaper.
 */
package com.midavan.hd4k.nicebackground;

import android.content.Intent;

import unnamed.Wallpaper;
import unnamed.WallpaperAdapter;

class MainItemClickListener implements WallpaperAdapter.ItemClickListener {
    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index, Wallpaper wallpaper) {
        Intent intent = new Intent(activity, DetailWallPaperActivity.class);
        intent.putExtra("select", index);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
