/*
 * Passes item taps from the adapter to the fragment's itemClickListener. The listener is read at
 * each tap, so it may be set after the adapter is built.
 */
package unnamed;

class ItemClickForwarder implements WallpaperAdapter.ItemClickListener {
    final WallpaperFragment fragment;

    ItemClickForwarder(WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override
    public void onItemClick(int position, Wallpaper wallpaper) {
        this.fragment.itemClickListener.onItemClick(position, wallpaper);
    }
}
