/*
 * Set button handler that opens the lock, home or both option sheet; SetWallpaperDialogListener
 * applies the choice.
 */
package com.midavan.hd4k.nicebackground;

import android.view.View;

class SetButtonListener implements View.OnClickListener {
    final DetailWallPaperActivity activity;

    SetButtonListener(DetailWallPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showSetDialog();
    }
}
