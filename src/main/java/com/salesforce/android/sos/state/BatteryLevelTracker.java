/*
 * Samples the battery charge when the session lifecycle enters INITIALIZING or ENDED, then posts
 * it as a BatteryLevelEvent and logs it. setup must run after injection, because it subscribes to
 * lifecycle events on the injected bus. No broadcast receiver is kept: each sample reads the last
 * battery intent the platform holds.
 */
package com.salesforce.android.sos.state;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BatteryLevelTracker implements Component {
    /**
     * Matches the sticky battery-changed broadcast that is read on demand in onEvent.
     */
    private static final IntentFilter BATTERY_FILTER = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    private static final ServiceLogger log = ServiceLogging.getLogger(BatteryLevelTracker.class);

    @Inject
    public Context mContext;
    @Inject
    public EventBus mBus;

    @Inject
    public BatteryLevelTracker() {}

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void onEvent(LifecycleEvent.NewState event) {
        // Only the start and end of a session are sampled, so a session produces at most two
        // battery events.
        if (event.getState() == LifecycleState.INITIALIZING || event.getState() == LifecycleState.ENDED) {
            // With a null receiver, registerReceiver registers nothing and returns the current
            // sticky battery intent, or null if none exists yet.
            Intent batteryStatus = mContext.registerReceiver(null, BATTERY_FILTER);
            if (batteryStatus == null) {
                return;
            }

            int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Example: level 50 and scale 200 give round(0.25 × 100) = 25. A scale of 0 is swapped
            // for -1 as the divisor. A missing scale is -1 and a missing level is 0, which gives
            // 0.
            int percentage = Math.round((float) level / (float) (scale != 0 ? scale : -1) * 100);

            log.info("Battery level: {}", percentage);
            mBus.post(new BatteryLevelEvent(percentage));
        }
    }
}
