/*
 * Puts itself in place of a window's Window.Callback so it can watch attribute and system UI
 * visibility changes without taking over the window's input and menu handling. Construction
 * captures the window's existing callback, installs this object in its place, and registers on the
 * decor view for system UI visibility changes. Each Window.Callback method it overrides passes the
 * call to the captured callback. When there is none, it answers with false or null. Attribute and
 * visibility changes also go to one optional listener, together with the window they came from.
 * WindowSizeTracker undoes the wrap by restoring the callback from getParentWindowCallback.
 */
package com.salesforce.android.sos.screen;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;

/**
 * Wraps a window's callback, forwarding every call to the original callback
 * and reporting attribute and system UI visibility changes to a listener.
 */
public class WindowCallback implements Window.Callback, View.OnSystemUiVisibilityChangeListener {
    /**
     * The wrapped window is handed back to the listener, so a listener shared by several wrappers
     * can tell which window changed.
     */
    private final Window mParentWindow;
    /**
     * This is the callback the window had before wrapping. It is null when the window had none,
     * and then forwarding methods answer false or null.
     */
    @Nullable
    private final Window.Callback mParentWindowCallback;
    /**
     * There is a single listener, replaced rather than added to by the setter. Until one is set,
     * changes are still forwarded to the original callback but reported to no one.
     */
    @Nullable
    private OnWindowAttributesChangedListener mOnWindowAttributesChangedListener;

    private WindowCallback(Window parentWindow) {
        mParentWindow = parentWindow;
        // This must be read before setCallback(this) below. Read afterwards, it would capture this
        // object, and every forwarding method would call itself until the stack overflows.
        mParentWindowCallback = parentWindow.getCallback();
        // A view holds one system UI visibility listener, so this replaces any the decor view had.
        // Visibility changes are not part of Window.Callback, which is why they need a separate
        // registration.
        mParentWindow.getDecorView().setOnSystemUiVisibilityChangeListener(this);
        // From here on the window sends its callbacks to this object. Putting the original back
        // means setting getParentWindowCallback() on the window again.
        mParentWindow.setCallback(this);
    }

    /**
     * Wrapping happens during construction, so calling this twice on one window nests a second
     * wrapper around the first.
     */
    public static WindowCallback create(Window window) {
        return new WindowCallback(window);
    }

    /**
     * The boolean forwarders all follow this pattern: with no original callback the event counts
     * as not handled, so false is returned.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return mParentWindowCallback != null && mParentWindowCallback.dispatchTrackballEvent(motionEvent);
    }

    /**
     * Returns the original callback captured at construction, possibly null, so a caller can
     * restore it on the window.
     */
    @Nullable
    public Window.Callback getParentWindowCallback() {
        return mParentWindowCallback;
    }

    @Override
    public void onActionModeFinished(ActionMode actionMode) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onActionModeFinished(actionMode);
        }
    }

    @Override
    public void onActionModeStarted(ActionMode actionMode) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onActionModeStarted(actionMode);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onAttachedToWindow();
        }
    }

    @Override
    public void onContentChanged() {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onContentChanged();
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return mParentWindowCallback != null && mParentWindowCallback.onCreatePanelMenu(featureId, menu);
    }

    /**
     * Null is the answer used when there is no original callback to ask.
     */
    @Nullable
    @Override
    public View onCreatePanelView(int featureId) {
        return mParentWindowCallback != null ? mParentWindowCallback.onCreatePanelView(featureId) : null;
    }

    @Override
    public void onDetachedFromWindow() {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onDetachedFromWindow();
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return mParentWindowCallback != null && mParentWindowCallback.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return mParentWindowCallback != null && mParentWindowCallback.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onPanelClosed(featureId, menu);
        }
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return mParentWindowCallback != null && mParentWindowCallback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return mParentWindowCallback != null && mParentWindowCallback.onSearchRequested();
    }

    /**
     * This arrives through the decor view registration rather than the window, so there is no
     * original callback to forward to. Only the listener is told, along with the wrapped window.
     */
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (mOnWindowAttributesChangedListener != null) {
            mOnWindowAttributesChangedListener.onSystemUiVisibilityChanged(mParentWindow, visibility);
        }
    }

    /**
     * The original callback sees the new attributes before the listener, so its own reaction is
     * already done when the listener runs.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onWindowAttributesChanged(layoutParams);
        }

        if (mOnWindowAttributesChangedListener != null) {
            mOnWindowAttributesChangedListener.onWindowAttributesChanged(mParentWindow, layoutParams);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mParentWindowCallback != null) {
            mParentWindowCallback.onWindowFocusChanged(hasFocus);
        }
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return mParentWindowCallback != null ? mParentWindowCallback.onWindowStartingActionMode(callback) : null;
    }

    /**
     * Null stops notifications. Forwarding to the original callback continues either way.
     */
    public void setOnWindowAttributesChangedListener(@Nullable OnWindowAttributesChangedListener listener) {
        mOnWindowAttributesChangedListener = listener;

    }

    /**
     * SearchEvent calls exist from API 23 on. Below that, the runtime check answers false without
     * touching the original callback.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && mParentWindowCallback != null && mParentWindowCallback.onSearchRequested(searchEvent);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // Below API 23 this returns null, the same as when there is no original callback.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mParentWindowCallback != null ?
                mParentWindowCallback.onWindowStartingActionMode(callback, type) : null;
    }

    /**
     * Receives changes from a wrapped window. Both methods name the window, since one listener may
     * watch several wrappers.
     */
    public interface OnWindowAttributesChangedListener {

        /**
         * visibility carries the View system UI flag bits as delivered to
         * onSystemUiVisibilityChange.
         */
        void onSystemUiVisibilityChanged(Window window, int visibility);

        void onWindowAttributesChanged(Window window, WindowManager.LayoutParams layoutParams);
    }
}
