package com.renbelor.widget.navigation.model;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.renbelor.widget.navigation.BottomNavigationItem;
import com.renbelor.widget.navigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the bottom navigation's tabs from a menu resource: one tab per menu item, with its title
 * and icon, in menu order.
 */
public class BottomNavigationAdapter {
    private final List<BottomNavigationItem> items = new ArrayList<>();

    public BottomNavigationAdapter(Activity activity, int menuRes) {
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.getMenuInflater().inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            items.add(new BottomNavigationItem(String.valueOf(menuItem.getTitle()), menuItem.getIcon()));
        }
    }

    public void setupWithBottomNavigation(BottomNavigationView bottomNavigation) {
        bottomNavigation.removeAllItems();
        bottomNavigation.addItems(items);
    }
}
