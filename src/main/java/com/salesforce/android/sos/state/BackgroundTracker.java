/*
 * Follows whether any of the app's activities is in the foreground, and posts BackgroundEvent
 * subclasses on the shared EventBus when that changes. setup must run after the fields are
 * injected: it subscribes to activity events and seeds the flag from the current foreground
 * activity. A pause with no foreground activity posts PendingEnter. A stop re-checks later on the
 * UI handler and may post Enter. The first resume after that posts Leave.
 */
package com.salesforce.android.sos.state;

import android.os.Handler;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class BackgroundTracker implements Component {
    @Inject
    public EventBus mBus;
    @Inject
    public ActivitySource mActivitySource;

    @Inject
    @Named("uiThreadHandler")
    public Handler mHandler;

    /**
     * Read by isInBackground; it is written only by setup, the Resume handler and the runnable
     * posted on Stop.
     */
    private boolean mInBackground = false;

    @Inject
    public BackgroundTracker() {}

    public boolean isInBackground() {
        return mInBackground;
    }

    @Override
    public void setup() {
        mBus.register(this);
        mInBackground = mActivitySource.getForegroundActivity() == null;
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void onEvent(ActivityEvent.Resume event) {
        // Only the first resume after entering the background posts Leave; resumes while already
        // in the foreground post nothing.
        if (mInBackground) {
            mInBackground = false;
            mBus.post(new BackgroundEvent.Leave());
        }
    }

    public void onEvent(ActivityEvent.Stop event) {
        // Checked on the UI thread so that a following activity has a chance to come to the foreground first
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The foreground activity is read when the runnable runs, not when Stop arrived,
                // so an activity resumed in between suppresses Enter.
                if (mActivitySource.getForegroundActivity() == null) {
                    mInBackground = true;
                    mBus.post(new BackgroundEvent.Enter());
                }
            }
        });
    }

    public void onEvent(ActivityEvent.Pause event) {
        // PendingEnter is posted only from the foreground state, and the flag stays false; only
        // the Stop runnable sets it true.
        if (!mInBackground && mActivitySource.getForegroundActivity() == null) {
            mInBackground = false;
            mBus.post(new BackgroundEvent.PendingEnter());
        }
    }
}
