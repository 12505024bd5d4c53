/*
 * Keeps at most one drawing overlay and feeds the agent's drawing signals into it from event-bus
 * handlers, which receive events only between setup() and teardown(). Each MouseDown, Draw or
 * DrawCurve signal first calls attach(), which reuses the current view or takes a new one from the
 * provider and adds it over the foreground activity. Points are scaled to device coordinates
 * before they reach the view. detach() removes the view from its parent and forgets it, so the
 * next drawing signal builds a fresh overlay.
 */
package com.salesforce.android.sos.drawing;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.signals.SignalEvent;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.Coordinate;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Shows the agent's drawing over the app's foreground screen. The agent's points are scaled to the
 * device; the overlay moves to each newly resumed activity and is wiped when the agent clears it or
 * the session leaves CONNECTED.
 */
@Singleton
public class DrawingManager implements Component {
    @Inject public EventBus mBus;
    @Inject public ScaleManager mScaleManager;
    @Inject public ActivitySource mActivitySource;
    @Inject public Provider<SosDrawView> mDrawViewProvider;

    /**
     * The attached overlay, or null when none is attached; attach() sets it and detach() clears
     * it.
     */
    @Nullable
    private SosDrawView mDrawView;

    @Inject
    public DrawingManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        // Removes the overlay so it does not stay on the activity's window once the manager stops
        // listening.
        detach();
    }

    public void onEvent(SignalEvent.MouseDown event) {
        // A drawing signal creates the overlay on demand; if no activity is in the foreground,
        // attach() returns null and the point is dropped.
        SosDrawView view = attach();
        if (view != null) {
            view.moveTo(mScaleManager.scaleToDevice(event.getCoordinate()));
        }
    }

    public void onEvent(SignalEvent.Draw event) {
        SosDrawView view = attach();
        if (view != null) {
            view.lineTo(mScaleManager.scaleToDevice(event.getCoordinate()));
        }
    }

    public void onEvent(SignalEvent.DrawCurve event) {
        SosDrawView view = attach();
        if (view == null) {
            return;
        }
        // Scales every point into a new list, leaving the curve's own list untouched, so the whole
        // stroke is added to the view in one call.
        List<Coordinate> points = new ArrayList<>();
        for (Coordinate point : event.getCurve().getPoints()) {
            points.add(mScaleManager.scaleToDevice(point));
        }
        view.addStroke(points);
    }

    public void onEvent(DrawingEvent.Clear event) {
        // Only wipes an existing overlay; a clear with nothing attached does not create one.
        if (mDrawView != null) {
            mDrawView.clear();
        }
    }

    public void onEvent(ActivityEvent.Resume event) {
        // Moves the overlay to the newly resumed activity: it is taken off its old parent and a
        // view from the provider is added to the current foreground activity.
        if (mDrawView != null) {
            detach();
            attach();
        }
    }

    public void onEvent(LifecycleEvent.NewState event) {
        // Fires when the session leaves CONNECTED, whatever the new state; entering CONNECTED does
        // nothing here.
        if (event.getOldState() == com.salesforce.android.sos.lifecycle.LifecycleState.CONNECTED) {
            detach();
        }
    }

    @Nullable
    private SosDrawView attach() {
        // Reuses the existing overlay so that successive signals extend the same drawing.
        if (mDrawView != null) {
            return mDrawView;
        }
        Activity activity = mActivitySource.getForegroundActivity();
        if (activity == null) {
            return null;
        }
        // The overlay fills the whole decor view and sits above the activity's own content.
        mDrawView = mDrawViewProvider.get();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mDrawView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mDrawView;
    }

    private void detach() {
        // The parent may be an earlier activity's decor view, so the view is removed from whatever
        // holds it; the field is cleared even if the view had no parent.
        if (mDrawView != null && mDrawView.getParent() != null) {
            ((ViewGroup) mDrawView.getParent()).removeView(mDrawView);
        }
        mDrawView = null;
    }
}
