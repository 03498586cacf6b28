package com.midavan.hd4k.nicebackground;

import android.content.Intent;

import unnamed.Wallpaper;
import unnamed.WallpaperAdapter;

class FavoriteItemClickListener implements WallpaperAdapter.ItemClickListener {

    final FavoriteListActivity activity;

    FavoriteItemClickListener(FavoriteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index, Wallpaper wallpaper) {
        // No filter extra, so the detail screen falls back to "all" and opens the liked item at this
        // index.
        Intent intent = new Intent(activity, DetailWallPaperActivity.class);
        intent.putExtra("select", index);
        intent.putExtra("favorite", "1");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
