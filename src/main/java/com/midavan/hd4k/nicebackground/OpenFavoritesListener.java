/*
 * Heart button handler on the main screen that starts FavoriteListActivity with a
 * slide-in-from-right transition.
 */
package com.midavan.hd4k.nicebackground;

import android.content.Intent;
import android.view.View;

class OpenFavoritesListener implements View.OnClickListener {
    final MainActivity activity;

    OpenFavoritesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FavoriteListActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
