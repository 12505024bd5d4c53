package com.salesforce.android.sos.networkcheck;

import androidx.annotation.Nullable;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Runs the network check while the lifecycle is in the network test state. The actual check is
 * delegated through the {@link NetworkCheck} interface. Lifecycle events control the start and
 * cancellation of the network check.
 */
@Singleton
public class NetworkCheckManager implements Component, NetworkCheck.Listener {

    @Inject
    public EventBus mBus;

    @Inject
    public Provider<NetworkCheck> mTestProvider;

    @Nullable
    private NetworkCheck mTest;

    @Inject
    public NetworkCheckManager() {}

    /**
     * Does nothing when no check runs. Clearing mTest lets a later NETWORK_TEST state start a new
     * check.
     */
    private void cancelTestIfRunning() {
        if (mTest != null) {
            mTest.cancel();
            mTest = null;
        }
    }

    /**
     * Creates a new network check and starts it. Only one check may run at a time.
     */
    private void startTest() {
        // Entering NETWORK_TEST while a check is still pending throws. mTest is only cleared by
        // cancel, completion or error.
        if (mTest != null) {
            throw new IllegalStateException("Unable to start concurrent tests.");
        }
        // The provider yields a new check each time, so counters from an earlier run do not carry
        // over.
        mTest = mTestProvider.get();
        mTest.start(this);
        mBus.post(new NetworkCheckEvent.Start());
    }

    public void onEvent(LifecycleEvent.NewState state) {
        // A new state of NETWORK_TEST starts a check and leaving it cancels one. Other transitions
        // are ignored.
        if (state.getState() == LifecycleState.NETWORK_TEST) {
            startTest();
        } else if (state.getOldState() == LifecycleState.NETWORK_TEST) {
            cancelTestIfRunning();
        }
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        mBus.post(new NetworkCheckEvent.Progress(progress, total));
    }

    @Override
    public void onTestComplete(NetworkCheck.Statistics statistics) {
        final boolean passed = statistics.passed();
        // Statistics is posted before Complete, so Complete subscribers can already have the
        // figures.
        mBus.post(new NetworkCheckEvent.Statistics(statistics));
        mBus.post(new NetworkCheckEvent.Complete(passed, false));

        mTest = null;
    }

    @Override
    public void onTestError() {
        // An error reports not passed with the second flag set; no Statistics event precedes it.
        mBus.post(new NetworkCheckEvent.Complete(false, true));

        mTest = null;
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }
}
