/*
 * Keeps a single "screen changed" flag for the foreground activity by listening for pre-draw
 * callbacks on the view tree of that activity's window decor view. setup registers on the event
 * bus and attaches to the current foreground activity, if there is one. Resume events move the
 * listener to the resumed activity and Pause events detach it from the paused one. teardown undoes
 * both steps, and readers poll isScreenChanged, which reports the flag and then clears it.
 */
package com.salesforce.android.sos.capturer;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.ActivityReference;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScreenChangeTracker implements Component, ViewTreeObserver.OnPreDrawListener {
    @Inject
    public EventBus mBus;
    @Inject
    public ActivitySource mActivitySource;

    private ActivityReference mActivity = ActivityReference.none();
    /**
     * Starts true so the first poll reports a change before any draw has been observed.
     */
    private boolean mScreenChanged = true;

    @Inject
    public ScreenChangeTracker() {
    }

    /**
     * Read-and-reset: two calls with no draw in between return true and then false.
     */
    public boolean isScreenChanged() {
        boolean screenChanged = mScreenChanged;
        mScreenChanged = false;
        return screenChanged;
    }

    @Override
    public void setup() {
        mBus.register(this);

        if (mActivitySource.getForegroundActivity() != null) {
            addTo(mActivitySource.getForegroundActivity());
        }
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        removeFrom(mActivity.get());
    }

    public void onEvent(final ActivityEvent.Pause pause) {
        removeFrom(pause.getActivity());
    }

    public void onEvent(final ActivityEvent.Resume resume) {
        addTo(resume.getActivity());
    }

    // ---------
    // ViewTreeObserver.OnPreDrawListener interface
    // ---------
    @Override
    public boolean onPreDraw() {
        mScreenChanged = true;
        // Returning true lets the draw pass go ahead; the listener only records that a draw is
        // coming.
        return true;
    }

    private void removeFrom(final Activity activity) {
        final Activity last = mActivity.get();
        // Detaches only when the paused activity is the tracked one, so a late Pause from an older
        // activity after a newer Resume leaves the new listener in place.
        if (last != null && activity == last) {
            getObserver(last).removeOnPreDrawListener(this);
            mActivity.clear();
        }
    }

    private void addTo(final Activity activity) {
        // Set even when the same activity is already tracked, so every resume counts as a change.
        mScreenChanged = true;

        final Activity last = mActivity.get();
        // Returning early avoids registering the same listener twice on one observer.
        if (last == activity) {
            return;
        } else if (last != null) {
            final ViewTreeObserver lastObserver = getObserver(last);
            lastObserver.removeOnPreDrawListener(this);
        }

        final ViewTreeObserver watcher = getObserver(activity);
        watcher.addOnPreDrawListener(this);

        mActivity = ActivityReference.create(activity);
    }

    @NonNull
    private ViewTreeObserver getObserver(@NonNull Activity activity) {
        final Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        return decorView.getViewTreeObserver();
    }
}
