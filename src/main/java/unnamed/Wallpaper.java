/*
 * One wallpaper entry parsed from a JSON object, with its liked state kept in preferences under
 * the key liked_ followed by its id.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class Wallpaper {
    public String id;
    public String imageUrl;
    public String thumbUrl;

    public Wallpaper(JSONObject jsonObject) {
        this.parseJson(jsonObject);
    }

    public void setLiked(Context context, boolean liked) {
        PrefsHelper.from(context).putBoolean("liked_" + this.id, liked);
    }

    public void parseJson(JSONObject jsonObject) {
        try {
            // A missing id, image or thumb key throws JSONException, which is only printed,
            // leaving that field and any later ones null.
            this.id = jsonObject.getString("id");
            this.imageUrl = jsonObject.getString("image");
            this.imageUrl = this.imageUrl.replace("www.dropbox", "dl.dropboxusercontent");
            this.thumbUrl = jsonObject.getString("thumb");
            this.thumbUrl = this.thumbUrl.replace("www.dropbox", "dl.dropboxusercontent");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isLiked(Context context) {
        return PrefsHelper.from(context).getBoolean("liked_" + this.id);
    }
}
