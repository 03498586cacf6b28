/*
 * Forwards the chosen option's tab to setWallpaper, where 0 means lock screen, 2 both, and any
 * other value home screen. Dismissing or cancelling does nothing.
 */
package com.midavan.hd4k.nicebackground;

import unnamed.OptionSheet;

class SetWallpaperDialogListener implements OptionSheet.Listener {
    final DetailWallPaperActivity activity;

    SetWallpaperDialogListener(DetailWallPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(OptionSheet dialog, boolean isCancelled) {
    }

    @Override
    public void onOptionClick(OptionSheet dialog, int tab) {
        activity.setWallpaper(tab);
    }
}
