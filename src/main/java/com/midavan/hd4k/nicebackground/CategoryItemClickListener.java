package com.midavan.hd4k.nicebackground;

import android.content.Intent;

import unnamed.Wallpaper;
import unnamed.WallpaperAdapter;

class CategoryItemClickListener implements WallpaperAdapter.ItemClickListener {

    final CategoryListActivity activity;

    CategoryItemClickListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index, Wallpaper wallpaper) {
        // Passes the same filter, so the detail screen opens the item at this index among those that
        // pass it.
        Intent intent = new Intent(activity, DetailWallPaperActivity.class);
        intent.putExtra("select", index);
        intent.putExtra("filter", activity.filter);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
