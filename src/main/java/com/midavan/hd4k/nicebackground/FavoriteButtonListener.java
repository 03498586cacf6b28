/*
 * Toggles the shown wallpaper's liked state, then refreshes the heart icon from the new state. The
 * toast text is the same whichever way the state went.
 */
package com.midavan.hd4k.nicebackground;

import android.view.View;
import android.widget.Toast;

class FavoriteButtonListener implements View.OnClickListener {
    final DetailWallPaperActivity activity;

    FavoriteButtonListener(DetailWallPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.wallpaper.setLiked(activity, !activity.wallpaper.isLiked(activity));
        activity.updateFavoriteIcon(activity.wallpaper);
        Toast.makeText(activity, "Saved to favorite", Toast.LENGTH_SHORT).show();
    }
}
