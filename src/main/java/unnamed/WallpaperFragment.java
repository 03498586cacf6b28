/*
 * Fragment that shows a two-column staggered grid of wallpapers taken from the JSON list stored in
 * preferences. Callers set the category, the favorites-only mode and the item click listener, then
 * call loadWallpapers once the view exists. That call filters the entries into the adapter and
 * shows a message when none match.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midavan.hd4k.nicebackground.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class WallpaperFragment extends Fragment {
    /**
     * Comma-separated category ids to keep, or all in any letter case to keep every entry.
     */
    private String category = "all";
    private WallpaperAdapter adapter;
    private boolean favoritesOnly = false;
    private RecyclerView recyclerView;

    WallpaperAdapter.ItemClickListener itemClickListener;
    private TextView commentView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews(view);

    }

    void initViews(View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.gridviewWallpaper);
        this.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        this.adapter = new WallpaperAdapter(getActivity(), new ArrayList());
        this.recyclerView.setAdapter(this.adapter);
        // Taps are routed through ItemClickForwarder, which reads itemClickListener at tap time.
        this.adapter.setOnItemClickListener(new ItemClickForwarder(this));
        this.commentView = (TextView) view.findViewById(R.id.textviewComment);
        // Stays hidden until a load ends with an empty list.
        this.commentView.setVisibility(View.GONE);
    }

    /**
     * Needs initViews to have run, since it uses the adapter and comment view created there.
     * Entries are appended to the adapter's current list rather than replacing it.
     */
    public void loadWallpapers() {
        try {
            String allwallpaper = PrefsHelper.from(this.getActivity()).getString(PrefsHelper.allWallpaperKey);
            String[] categories = this.category.split(",");
            ArrayList list = new ArrayList<>(Arrays.asList(categories));
            // An unset preference reads as the empty string, which JSONArray rejects, so the catch
            // prints the error and nothing is added or shown.
            JSONArray jsonArray = new JSONArray(allwallpaper);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String catId = jsonObject.getString("id");
                // Each entry's id is compared with the split categories. For example, category 3,7
                // keeps entries whose id is 3 or 7.
                if (this.category.equalsIgnoreCase("all") || list.contains(catId)) {
                    Wallpaper wallpaper = new Wallpaper(jsonObject);
                    // In favorites mode, only entries whose liked flag is set in preferences are
                    // kept.
                    if (this.favoritesOnly) {
                        if (wallpaper.isLiked(this.getActivity())) {
                            this.adapter.getWallpapers().add(wallpaper);
                        }
                    } else {
                        this.adapter.getWallpapers().add(wallpaper);
                    }
                }
            }
            this.adapter.notifyDataSetChanged();
            // An empty result shows the message that fits the current mode.
            if (this.adapter.getWallpapers().size() == 0) {
                this.commentView.setVisibility(View.VISIBLE);
                TextView textView = this.commentView;
                String message;
                if (this.favoritesOnly) {
                    message = "No Favorite";
                } else {
                    message = "No Wallpaper";
                }
                textView.setText(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setItemClickListener(WallpaperAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setFavoritesOnly(boolean favoritesOnly) {
        this.favoritesOnly = favoritesOnly;
    }


}
