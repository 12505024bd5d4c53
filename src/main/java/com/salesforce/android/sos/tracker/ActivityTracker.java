/*
 * Relays Activity lifecycle callbacks from a shared utility tracker onto an EventBus as
 * ActivityEvent objects, and answers which Activity is in the foreground by asking that utility
 * tracker. One process-wide instance is built eagerly. setBus installs the bus, startTracking
 * registers this object for all six callbacks, and stopTracking removes them and drops the bus.
 * Each callback logs at trace level, wraps the Activity in the matching event subclass and posts
 * it; while no bus is set, events are discarded silently.
 */
package com.salesforce.android.sos.tracker;

import android.app.Activity;

import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnCreateListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnDestroyListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnPauseListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnResumeListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnStartListener;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker.OnStopListener;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import de.greenrobot.event.EventBus;

/**
 * Send ActivityEvents to an EventBus when a foreground Activity changes state.
 */
public class ActivityTracker implements ActivitySource, OnCreateListener, OnStartListener, OnResumeListener, OnPauseListener, OnDestroyListener, OnStopListener {

    /**
     * Built at class load with its own utility tracker; the public constructor lets other code
     * supply a different one.
     */
    private static final ActivityTracker INSTANCE = new ActivityTracker(new com.salesforce.android.service.common.utilities.activity.ActivityTracker());
    private static final ServiceLogger log = ServiceLogging.getLogger(ActivityTracker.class);

    /**
     * Fully qualified because this class shares its simple name with the utility tracker it wraps.
     */
    private com.salesforce.android.service.common.utilities.activity.ActivityTracker mActivityTracker;
    private EventBus mBus;


    public ActivityTracker(final com.salesforce.android.service.common.utilities.activity.ActivityTracker activityTracker) {
        mActivityTracker = activityTracker;
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    private void postEvent(final ActivityEvent event) {
        // Reads the field once into a local so the null check and the post use the same reference,
        // even if stopTracking clears mBus in between.
        EventBus bus = mBus;
        if (bus != null) {
            bus.post(event);
        }
    }

    @Override
    public Activity getForegroundActivity() {
        return mActivityTracker.getForegroundActivity();
    }

    @Override
    public void onActivityCreate(final Activity activity) {
        log.trace("Activity {} created", activity);
        postEvent(new ActivityEvent.Create(activity));
    }

    @Override
    public void onActivityDestroy(final Activity activity) {
        log.trace("Activity {} destroyed", activity);
        postEvent(new ActivityEvent.Destroy(activity));
    }

    @Override
    public void onActivityPause(final Activity activity) {
        log.trace("Activity {} paused", activity);
        postEvent(new ActivityEvent.Pause(activity));
    }

    @Override
    public void onActivityResume(final Activity activity) {
        log.trace("Activity {} resumed", activity);
        postEvent(new ActivityEvent.Resume(activity));
    }

    @Override
    public void onActivityStart(final Activity activity) {
        log.trace("Activity {} started", activity);
        postEvent(new ActivityEvent.Start(activity));
    }

    @Override
    public void onActivityStop(final Activity activity) {
        log.trace("Activity {} stopped", activity);
        postEvent(new ActivityEvent.Stop(activity));
    }

    public void setBus(final EventBus bus) {
        mBus = bus;
    }

    /**
     * Start tracking Activity states
     */
    public void startTracking(final Activity initialActivity) {
        // Hands the starting Activity to the utility tracker first, then chains the six listener
        // registrations and registers against that Activity.
        mActivityTracker.setForegroundActivity(initialActivity);
        mActivityTracker.onCreate(this)
            .onStart(this)
            .onResume(this)
            .onPause(this)
            .onDestroy(this)
            .onStop(this)
            .register(initialActivity);
    }

    /**
     * Stop tracking Activity states
     */
    public void stopTracking() {
        mActivityTracker.removeOnCreate(this)
            .removeOnStart(this)
            .removeOnResume(this)
            .removeOnPause(this)
            .removeOnDestroy(this)
            .removeOnStop(this)
            .unregister();
        // Once the bus is cleared, later callbacks are dropped, and a new startTracking posts
        // nothing until setBus is called again.
        mBus = null;
    }
}
