/*
 * Keeps the visible window size, plus a top and left offset, for the foreground activity's window.
 * Whenever any of the three changes, it posts a ScreenEvent.WindowSizeChanged on the event bus.
 * After setup registers it on the bus, activity start events wrap that activity's window in a
 * WindowCallback that reports changes back here, and stop events unwrap it. Resume, orientation
 * change and those callbacks all re-measure through setWindowSize(Window), which works out whether
 * the notification bar is visible and how tall it is. setWindowSize(Rect, int, boolean) then
 * computes and publishes the values. The first measurement happens in the constructor, before
 * field injection.
 */
package com.salesforce.android.sos.screen;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WindowSizeTracker implements Component, WindowSizeSource, WindowCallback.OnWindowAttributesChangedListener {
    /**
     * This is the fraction of the window bottom that a window top may reach and still count as a
     * bar inset. For example, 0.10 of a bottom at 1920 gives 192.
     */
    private static final float NOTIFICATION_BAR_HEIGHT_THRESHOLD = 0.10f;
    private Size mWindowSize;
    private int mTopOffset;
    private int mLeftOffset;
    private boolean mIsBottomNotificationBar;
    /**
     * Latched on the first positive measurement and then kept, because getNotificationBarHeight
     * returns 0 once this is non-zero.
     */
    public int mNotificationBarHeight;
    @Inject
    public EventBus mBus;
    @Inject
    public ActivitySource mActivitySource;

    /**
     * Measures the foreground window right away through the passed ActivitySource, since the
     * injected fields are still null here. That measurement runs before mIsBottomNotificationBar
     * is assigned, so it sees that field as false.
     */
    @Inject
    public WindowSizeTracker(Resources resources, ActivitySource activitySource) {
        setWindowSize(activitySource.getForegroundActivity());
        mIsBottomNotificationBar = isBottomNotificationBar(resources);
    }

    public void attachWindowListener(@Nullable Window window) {
        // A window whose callback is already a WindowCallback is left as it is, so a restarted
        // activity is not wrapped twice and one detach restores its own callback.
        if (window != null && ((window.getCallback() instanceof WindowCallback)) == false) {
            WindowCallback.create(window).setOnWindowAttributesChangedListener(this);
        }
    }

    public void detachWindowListener(@Nullable Window window) {
        if (window == null) {
            return;
        }

        Window.Callback windowCallback = window.getCallback();
        // Puts the captured original callback back, which may be null. Windows that were never
        // wrapped are left untouched.
        if (windowCallback != null && windowCallback instanceof WindowCallback) {
            window.setCallback(((WindowCallback) windowCallback).getParentWindowCallback());
        }
    }

    @Override
    public int getLeftOffset() {
        return mLeftOffset;
    }

    /**
     * Returns the window top as the bar height only when no height is latched yet, the bar is
     * visible, and the top lies within 10% of the bottom. For example, top 72 with height 1848
     * gives a threshold of 192, so 72 is returned. Once a height is latched, this returns 0.
     */
    @VisibleForTesting
    public int getNotificationBarHeight(Rect windowRect, boolean isNotificationBarVisible) {
        final int windowHeight = windowRect.height();
        final int windowRectTop = windowRect.top;
        final float bottomNotificationBarHeightThreshold = NOTIFICATION_BAR_HEIGHT_THRESHOLD * (windowRectTop + windowHeight);

        if (mNotificationBarHeight == 0 && isNotificationBarVisible && windowRectTop <= bottomNotificationBarHeightThreshold) {
            return windowRectTop;
        }

        return 0;
    }

    @Override
    public int getTopOffset() {
        return mTopOffset;
    }

    /**
     * Fills the rectangle with the decor view's visible display frame, the part of the screen left
     * to the app after system bars.
     */
    @VisibleForTesting
    public Rect getWindowRectangle(@NonNull Window window) {
        Rect rect = RectCompat.createNew();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }


    @Override
    public Size getWindowSize() {
        return mWindowSize;
    }

    @VisibleForTesting
    public boolean isBottomNotificationBar(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int real = metrics.heightPixels;
        return false;
    }

    /**
     * The bar counts as visible when the window is not full screen and the bar is not at the
     * bottom. A null window counts as not full screen.
     */
    @VisibleForTesting
    public boolean isNotificationBarVisible(@Nullable Window window) {
        return  !isWindowFullScreen(window) && !mIsBottomNotificationBar;
    }

    /**
     * Either the window's fullscreen flag or the decor view's fullscreen system UI flag is enough.
     * A null window gives false.
     */
    @VisibleForTesting
    public boolean isWindowFullScreen(@Nullable Window window) {
        return  window != null && ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0 ||
                (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }

    /**
     * True when the top lies more than 10% of the way to the bottom. For example, top 1000 against
     * bottom 1920 exceeds 192, so the top offset becomes 0.
     */
    @VisibleForTesting
    public boolean isWindowOnBottomInMultiWindow(Rect windowRect) {
        final int windowHeight = windowRect.height();
        final int windowRectTop = windowRect.top;
        final float bottomNotificationBarHeightThreshold = NOTIFICATION_BAR_HEIGHT_THRESHOLD * (windowRectTop + windowHeight);

        return windowRectTop > bottomNotificationBarHeightThreshold;
    }

    /**
     * EventBus finds subscriber methods by the onEvent name and the event type, hence the unused
     * suppression.
     */
    @SuppressWarnings("unused")
    public void onEvent(ActivityEvent.Start activityStartEvent) {
        Activity activity = activityStartEvent.getActivity();
        if (activity != null) {
            attachWindowListener(activity.getWindow());
        }
    }

    @Override
    public void onSystemUiVisibilityChanged(Window window, int visibility) {
        if (window != null) {
            setWindowSize(window);
        }
    }

    @Override
    public void onWindowAttributesChanged(Window window, WindowManager.LayoutParams layoutParams) {
         if (window != null) {
            setWindowSize(window);
        }
    }

    /**
     * Ignores a null activity or a null window, so getForegroundActivity results can be passed
     * directly.
     */
    public void setWindowSize(@Nullable Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            setWindowSize(activity.getWindow());
        }
    }

    /**
     * Needs mBus, so it must run after injection. Events are received only from here on.
     */
    @Override
    public void setup() {
        mBus.register(this);
    }

    /**
     * Stops receiving events and restores the original callback of the foreground activity's
     * window, if there is one.
     */
    @Override
    public void teardown() {
        mBus.unregister(this);
        Activity activity = mActivitySource.getForegroundActivity();
        if (activity != null) {
            detachWindowListener(activity.getWindow());
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(ActivityEvent.Resume resumeEvent) {
        setWindowSize(resumeEvent.getActivity());
    }

    /**
     * Latches a new bar height only when a positive one is measured. It then publishes using the
     * latched height, so a later zero keeps the earlier value.
     */
    public void setWindowSize(@NonNull Window window) {
        Rect windowRect = getWindowRectangle(window);
        boolean isNotificationBarVisible = isNotificationBarVisible(window);
        final int notificationBarHeight = getNotificationBarHeight(windowRect, isNotificationBarVisible);
        if (notificationBarHeight > 0) {
            mNotificationBarHeight = notificationBarHeight;
        }
        setWindowSize(windowRect, mNotificationBarHeight, isNotificationBarVisible);
    }

    @SuppressWarnings("unused")
    public void onEvent(ActivityEvent.Stop activityStopEvent) {
        Activity activity = activityStopEvent.getActivity();
        if (activity != null) {
            detachWindowListener(activity.getWindow());
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(ScreenEvent.OrientationChange orientationChangeEvent) {
        // Uses the injected ActivitySource, so it depends on injection having completed.
        setWindowSize(mActivitySource.getForegroundActivity());
    }

    /**
     * Publishes only when the size, top offset or left offset differs from the stored values. The
     * left offset is simply the rectangle's left edge.
     */
    public void setWindowSize(@NonNull Rect newClientRect, int notificationBarHeight, boolean isNotificationBarVisible) {
        Size newWindowSize = Size.create(newClientRect.width(), newClientRect.height());
        // The top offset is the latched bar height only when the bar is visible and the window is
        // not placed low. For example, with 72 latched, a window at top 72 of bottom 1920 gets 72,
        // while one at top 1000 gets 0.
        int topOffset = isWindowOnBottomInMultiWindow(newClientRect) || !isNotificationBarVisible ? 0 : notificationBarHeight;
        int leftOffset = newClientRect.left;
        if (!newWindowSize.equals(mWindowSize) || mTopOffset != topOffset || mLeftOffset != leftOffset) {
            mWindowSize = newWindowSize;
            mTopOffset = topOffset;
            mLeftOffset = leftOffset;

            // the bus is not injected yet while the constructor runs
            if (mBus != null) {
                mBus.post(new ScreenEvent.WindowSizeChanged(mWindowSize, mTopOffset, mLeftOffset));
            }
        }
    }
}
