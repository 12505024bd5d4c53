package com.renbelor.widget.navigation;

import android.graphics.drawable.Drawable;

/**
 * One tab of the bottom navigation: its title and icon.
 */
public class BottomNavigationItem {
    private String title;
    private final Drawable icon;

    public BottomNavigationItem(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Takes effect on the bar at its next refresh().
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
