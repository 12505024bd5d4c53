package com.renbelor.widget.navigation;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of tabs at the bottom of the main screen: each tab shows its icon, its title and an
 * optional notification badge; a tap selects the tab and tells the listener.
 */
public class BottomNavigationView extends LinearLayout {

    /**
     * Told of each tap: the tab's position and whether it was already the selected one.
     */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private static final int SELECTED_ALPHA = 255;
    private static final int UNSELECTED_ALPHA = 140;

    private final List<BottomNavigationItem> items = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private OnTabSelectedListener listener;
    private boolean behaviorTranslationEnabled = true;
    private int currentItem;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<BottomNavigationItem> newItems) {
        for (BottomNavigationItem item : newItems) {
            items.add(item);
            notifications.add("");
        }
        refresh();
    }

    public void removeAllItems() {
        items.clear();
        notifications.clear();
        refresh();
    }

    public BottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Whether the bar may slide away with scrolling content; the old screens keep it in place.
     */
    public void setBehaviorTranslationEnabled(boolean behaviorTranslationEnabled) {
        this.behaviorTranslationEnabled = behaviorTranslationEnabled;
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * Selects the tab without telling the listener.
     */
    public void setCurrentItem(int position) {
        currentItem = position;
        refresh();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Shows the text as a badge on the tab; an empty text removes the badge.
     */
    public void setNotification(String title, int itemPosition) {
        notifications.set(itemPosition, title == null ? "" : title);
        refresh();
    }

    public void hideBottomNavigation(boolean withAnimation) {
        float offset = getHeight();
        if (withAnimation) {
            animate().translationY(offset).start();
        } else {
            setTranslationY(offset);
        }
    }

    public void restoreBottomNavigation(boolean withAnimation) {
        if (withAnimation) {
            animate().translationY(0).start();
        } else {
            setTranslationY(0);
        }
    }

    /**
     * Redraws the tabs from the items, their badges and the selection.
     */
    public void refresh() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            BottomNavigationItem item = items.get(i);
            final int position = i;
            TextView tab = new TextView(getContext());
            String badge = notifications.get(i);
            tab.setText(TextUtils.isEmpty(badge) ? item.getTitle() : item.getTitle() + " (" + badge + ")");
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.WHITE);
            tab.setAlpha(i == currentItem ? SELECTED_ALPHA / 255f : UNSELECTED_ALPHA / 255f);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setOnClickListener(view -> {
                boolean wasSelected = position == currentItem;
                currentItem = position;
                refresh();
                if (listener != null) {
                    listener.onTabSelected(position, wasSelected);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
