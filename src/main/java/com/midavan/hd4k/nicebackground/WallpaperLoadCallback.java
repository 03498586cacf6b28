package com.midavan.hd4k.nicebackground;

import android.graphics.Bitmap;
import android.view.View;

import unnamed.LoadAnimation;
import unnamed.LoadTarget;

class WallpaperLoadCallback extends LoadTarget<Bitmap> {

    final DetailWallPaperActivity activity;

    WallpaperLoadCallback(DetailWallPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Bitmap resource, LoadAnimation glideAnimation) {
        // Stored first so saving works once the image shows.
        activity.bitmap = resource;
        activity.progressBar.setVisibility(View.GONE);
        activity.imageView.setImageBitmap(resource);
        // Resets the zoom so each new image starts at 1.0.
        activity.imageView.setZoom(1.0F);
    }
}
