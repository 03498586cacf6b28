/*
 * Drawer toggle for MainActivity. After the base class handles the drawer opening or closing, it
 * asks the activity to rebuild its options menu so the menu is redrawn for the new drawer state.
 */
package com.midavan.hd4k.nicebackground;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

class MainDrawerToggle extends ActionBarDrawerToggle {

    final MainActivity activity;

    MainDrawerToggle(MainActivity activity, Activity parent, DrawerLayout drawerLayout, int openId, int closeId) {
        super(parent, drawerLayout, openId, closeId);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        activity.invalidateOptionsMenu();
    }
}
