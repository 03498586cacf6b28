/*
 * Glide target that receives the decoded thumbnail for one WallpaperHolder and switches that
 * holder from its loading look to the final image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class BitmapLoadTarget extends SimpleTarget<Bitmap> {
    final WallpaperAdapter.WallpaperHolder holder;

    BitmapLoadTarget(WallpaperAdapter.WallpaperHolder wallpaperHolder) {
        this.holder = wallpaperHolder;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
        // Replaces the CENTER scale type that loadImage sets while the spinner is showing.
        this.holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.imageView.setImageBitmap(resource);
    }
}
