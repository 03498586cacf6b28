/*
 * Toggles the liked flag of the wallpaper shown in one holder when its favorite button is tapped,
 * then refreshes the heart icon.
 */
package unnamed;

import android.view.View;

import com.midavan.hd4k.nicebackground.R;

class FavoriteClickListener implements View.OnClickListener {
    final WallpaperAdapter.WallpaperHolder holder;
    final WallpaperAdapter adapter;

    FavoriteClickListener(WallpaperAdapter.WallpaperHolder wallpaperHolder, WallpaperAdapter wallpaperAdapter) {

        this.holder = wallpaperHolder;
        this.adapter = wallpaperAdapter;
    }

    @Override
    public void onClick(View view) {
        this.holder.wallpaper.setLiked(this.adapter.context, !this.holder.wallpaper.isLiked(this.adapter.context));
        // The icon is chosen from the flag read back after the write, so it matches what was
        // stored in preferences.
        this.holder.favoriteView.setImageResource(this.holder.wallpaper.isLiked(this.adapter.context) ? R.drawable.button_favorite_select : R.drawable.button_favorite);
    }
}
