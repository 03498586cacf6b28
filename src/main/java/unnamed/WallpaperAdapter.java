/*
 * RecyclerView adapter that shows a grid of wallpaper thumbnails over a list it shares with
 * WallpaperFragment, which appends to it through getWallpapers. Binding sets the holder's
 * wallpaper and favorite icon, then starts a Glide thumbnail load that BitmapLoadTarget finishes.
 * Taps on a cell go to the ItemClickListener, and taps on the favorite button toggle the liked
 * flag through FavoriteClickListener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.midavan.hd4k.nicebackground.R;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter {
    private ItemClickListener itemClickListener;
    Context context;
    private LayoutInflater inflater;
    private int itemHeight;
    private int itemWidth;
    private ArrayList<Wallpaper> wallpapers;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWallpaperHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((WallpaperHolder) holder, position);
    }

    public WallpaperAdapter(Context context, ArrayList<Wallpaper> arrayList) {
        this.context = context;
        // Screen width in pixels sets the cell size in createWallpaperHolder.
        this.itemWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.itemHeight = context.getResources().getDisplayMetrics().heightPixels;
        this.inflater = LayoutInflater.from(context);
        // The list is kept by reference, so changes made through getWallpapers show after
        // notifyDataSetChanged.
        this.wallpapers = arrayList;
    }

    public ArrayList<Wallpaper> getWallpapers() {
        return wallpapers;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public WallpaperHolder createWallpaperHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_wallpaper, parent, false);
        // Each cell is half the screen width wide and two thirds of the screen width tall. On a
        // screen 1080 pixels wide that gives 540 by 720.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(this.itemWidth / 2, (this.itemWidth * 2) / 3));
        return new WallpaperHolder(inflate);
    }

    public void bindViewHolder(WallpaperHolder holder, int position) {
        // bindWallpaper must come first, because setPosition starts loadImage, which reads the
        // wallpaper's thumbUrl.
        holder.bindWallpaper(wallpapers.get(position));
        holder.setPosition(position);
    }

    @Override
    public int getItemCount() {
        return this.wallpapers.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position, Wallpaper wallpaper);
    }

    class WallpaperHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        int position;
        Wallpaper wallpaper;
        ImageView imageView;
        ImageView favoriteView;
        ProgressBar progressBar;

        public WallpaperHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageViewMain);
            favoriteView = (ImageView) view.findViewById(R.id.imgFavorite);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            view.setOnClickListener(this);
            // The favorite button has its own listener, so a tap there toggles the like instead of
            // opening the item.
            view.findViewById(R.id.buttonFavorite).setOnClickListener(new FavoriteClickListener(this, WallpaperAdapter.this));
        }

        void setPosition(int position) {
            this.position = position;
            this.loadImage();
        }

        void loadImage() {
            // Shows the spinner and centers the image until BitmapLoadTarget switches it to
            // CENTER_CROP and hides the spinner.
            this.progressBar.setVisibility(View.VISIBLE);
            this.imageView.setScaleType(ImageView.ScaleType.CENTER);
            Glide.with(WallpaperAdapter.this.context).load(this.wallpaper.thumbUrl).asBitmap().into(new BitmapLoadTarget(this));
        }

        @Override
        public void onClick(View view) {
            int adapterPosition = this.getAdapterPosition();
            // No position while the adapter is updating: the tap opens nothing.
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            // Uses the live adapter position rather than the stored position field.
            // setOnItemClickListener must have been called before any tap.
            WallpaperAdapter.this.itemClickListener.onItemClick(adapterPosition, WallpaperAdapter.this.wallpapers.get(adapterPosition));
        }

        void bindWallpaper(Wallpaper wallpaper) {
            this.wallpaper = wallpaper;
            this.favoriteView.setImageResource(wallpaper.isLiked(WallpaperAdapter.this.context) ? R.drawable.button_favorite_select : R.drawable.button_favorite);
        }
    }


}
