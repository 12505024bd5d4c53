package com.salesforce.android.sos.capturer;

import android.app.Dialog;
import android.os.Handler;
import android.widget.Toast;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Handles extra views the user would like to include in the screen capture shown to the agent.
 * This could be anything from a {@link Dialog} to a {@link Toast}.
 */
@Singleton
public class Extras {

    /**
     * Must be injected before either add() is called, because both post through it.
     */
    @Inject
    @Named("uiThreadHandler")
    public Handler mHandler;

    private ArrayList<Toast> mToasts = new ArrayList<>();
    private ArrayList<Dialog> mDialogs = new ArrayList<>();

    @Inject
    public Extras() {
    }

    /**
     * Cache this toast for screen capture.
     * This toast will not be captured if it has no view or is no longer on screen.
     *
     * @param toast Toast you want captured
     */
    public void add(final Toast toast) {
        // The toast is added when the posted message runs on the UI-thread handler, not during
        // this call. Until then, toasts() and isEmpty() do not reflect it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mToasts.add(toast);
            }
        });
    }

    /**
     * Cache this dialog for screen capture.
     * This dialog will not be captured if {@link Dialog#show()} has not been called, or if {@link Dialog#dismiss()} has been called.
     * It is recommended to call this method after {@link Dialog#show()}
     *
     * @param dialog Dialog you want captured
     */
    public void add(final Dialog dialog) {
        // As with toasts, the dialog is queued through the UI handler, so isEmpty() can still
        // return true right after this call.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mDialogs.add(dialog);
            }
        });
    }

    /**
     * Returns the pending {@link Dialog}s.  These dialogs may or may not be ready to be shown.
     * Check by calling {@link Dialog#isShowing}.
     *
     * @return Iterable of all dialogs
     */
    public Iterable<Dialog> dialogs() {
        // Returns the live list, not a copy. OverlayHelper removes stale dialogs through its
        // iterator, and that changes this list.
        return mDialogs;
    }

    /**
     * Returns true if there are no dialogs and no toasts.
     * Implementation should return quickly
     *
     * @return True if there are no dialogs and no toasts
     */
    public boolean isEmpty() {
        return mDialogs.isEmpty() && mToasts.isEmpty();
    }

    /**
     * Returns the pending {@link Toast}s.  These Toasts may or may not be on screen yet.
     *
     * @return Iterable of all toasts
     */
    public Iterable<Toast> toasts() {
        // Also the live list. Removing through its iterator drops the toast from Extras for later
        // frames.
        return mToasts;
    }

}
