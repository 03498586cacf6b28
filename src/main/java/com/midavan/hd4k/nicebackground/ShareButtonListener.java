/*
 * Share button handler that passes the shown wallpaper's image URL to shareWallpaper, which offers
 * it through a system chooser.
 */
package com.midavan.hd4k.nicebackground;

import android.view.View;

class ShareButtonListener implements View.OnClickListener {
    final DetailWallPaperActivity activity;

    ShareButtonListener(DetailWallPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareWallpaper(activity.wallpaper.imageUrl);
    }
}
