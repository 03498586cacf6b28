/*
 * Glide target for the detail screen. When the bitmap is ready it stores it in the activity for
 * saving, hides the progress bar shown by loadWallpaper, displays the image and resets the zoom to
 * 1.0 so it starts unzoomed.
 */
package com.midavan.hd4k.nicebackground;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class WallpaperLoadCallback extends SimpleTarget<Bitmap> {

    final DetailWallPaperActivity activity;

    WallpaperLoadCallback(DetailWallPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        activity.bitmap = resource;
        activity.progressBar.setVisibility(View.GONE);
        activity.imageView.setImageBitmap(resource);
        activity.imageView.setZoom(1.0F);
    }
}
