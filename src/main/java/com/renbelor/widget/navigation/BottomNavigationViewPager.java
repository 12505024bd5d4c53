/*
 * A ViewPager that ignores touch input, so pages change only when code moves it, for example
 * through setCurrentItem.
 */
package com.renbelor.widget.navigation;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The main screen's pager: the bottom navigation moves it, a swipe does not.
 */
public class BottomNavigationViewPager extends ViewPager {

    public BottomNavigationViewPager(Context context) {
        super(context);
    }

    public BottomNavigationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false means the pager never takes a touch away from its child views, so page
     * content stays interactive.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Returning false leaves any touch that reaches the pager unhandled, so a drag never starts
     * and swiping does not change the page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
