/*
 * Runnable posted by CategoryListActivity. It must set the category before reloading, so the load
 * uses the activity's filter.
 */
package com.midavan.hd4k.nicebackground;

class CategoryListLoader implements Runnable {
    final CategoryListActivity activity;

    CategoryListLoader(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fragment.setCategory(activity.filter);
        activity.reloadFragment();
    }
}
