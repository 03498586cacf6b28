/*
 * Save button handler; it passes the shown wallpaper's imageUrl to saveWallpaper, which writes the
 * bitmap held by the activity.
 */
package com.midavan.hd4k.nicebackground;

import android.view.View;

class SaveButtonListener implements View.OnClickListener {
    final DetailWallPaperActivity activity;

    SaveButtonListener(DetailWallPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.saveWallpaper(activity.wallpaper.imageUrl);
    }
}
