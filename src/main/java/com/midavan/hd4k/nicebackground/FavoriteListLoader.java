/*
 * Runnable posted by FavoriteListActivity that reloads its favorites-only fragment once the
 * transaction has had time to run.
 */
package com.midavan.hd4k.nicebackground;

class FavoriteListLoader implements Runnable {
    final FavoriteListActivity activity;

    FavoriteListLoader(FavoriteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.reloadFragment();
    }
}
