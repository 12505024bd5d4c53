package com.salesforce.android.sos.networkcheck.opentok;

import util.StringBuilderFactory;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.monitor.ConnectionStrength;
import com.salesforce.android.sos.networkcheck.NetworkCheck;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Performs the network check by polling the {@link ConnectionStrength} snapshot at a fixed
 * interval. When the network is not judged good enough, {@link ConnectionStrength#reset()} is
 * called and the check is retried.
 *
 * We have a limit of 3 attempts to test the network before we fail.
 */
public class OTNetworkCheck implements NetworkCheck, Runnable {

    private static final ServiceLogger log = ServiceLogging.getLogger(OTNetworkCheck.class);

    public static final int MIN_TIME_SECONDS = 5;

    /** 20 seconds is the maximum amount of time we wait for an "ideal" connection. */
    public static final int MAX_TIME_SECONDS = 20;

    /**
     * STEPS_PER_SECOND and TIME_BETWEEN_STEPS must agree: 4 × 250 ms = 1000 ms, so 80 steps cover
     * 20 seconds.
     */
    public static final int STEPS_PER_SECOND = 4;

    /** We wait 250 ms in between steps. */
    public static final int TIME_BETWEEN_STEPS = 250;

    /** The total number of steps is the max time in seconds times the number of steps per second */
    public static final int EXPECTED_TOTAL_STEPS = STEPS_PER_SECOND * MAX_TIME_SECONDS;


    /**
     * run() is posted to this handler, so listener callbacks happen on its thread.
     */
    @Inject
    @Named("uiThreadHandler")
    public Handler mHandler;

    @Nullable
    private Listener mListener;

    @Inject
    public ConnectionStrength mConnectionStrength;

    /**
     * Incremented when we have to retry the connection strength check.
     */
    private int mNumAttempts = 1;

    /**
     * Counts steps since start, across retries as well.
     */
    private int mStepsElapsed;

    @Inject
    public OTNetworkCheck() {}

    /**
     * Removing callbacks stops a pending step. Nulling the listener makes any run() that still
     * fires return early.
     */
    private void cleanup() {
        mHandler.removeCallbacks(this);
        mListener = null;
    }

    private void reset() {
        mConnectionStrength.reset();
        mNumAttempts++;
    }

    /**
     * Attempts start at 1, so with the < 3 limit at most two resets happen before the check
     * completes whatever the strength.
     */
    private boolean shouldRetry() {
        return mNumAttempts < 3;
    }

    @Override
    public void cancel() {
        cleanup();
    }

    @Override
    public void run() {
        // Nothing to do once the check has been cancelled.
        if (mListener == null) {
            return;
        }

        // Strength 0 before step 80 only reports progress. Strength 1, or no retries left, ends
        // the check. Any other case resets and retries, so the loop stops only through the
        // complete branch or cancel.
        mStepsElapsed++;
        final ConnectionStrength.Snapshot snapshot = mConnectionStrength.getSnapshot();
        if (((snapshot.getStrength() == 0 && mStepsElapsed < EXPECTED_TOTAL_STEPS))) {
            // Update UI with progress FYI
            mListener.onProgressUpdate(calculateProgress(mStepsElapsed), EXPECTED_TOTAL_STEPS);
        } else if (snapshot.getStrength() == 1 || !shouldRetry()) {
            final OpenTokTestStatistics statistics = OpenTokTestStatistics.create(snapshot);
            // Progress is forced to the full 80 of 80 before completion, because calculateProgress
            // never reaches it.
            mListener.onProgressUpdate(EXPECTED_TOTAL_STEPS, EXPECTED_TOTAL_STEPS);
            mListener.onTestComplete(statistics);
            log.trace(StringBuilderFactory.create("Network check ")
                .append((statistics.passed() ? "passed" : "failed")).toString());
            // No reason to continue the loop
            return;
        } else {
            log.trace("Network check has failed, retrying...");
            reset();
        }

        // Keep going.
        mHandler.postDelayed(this, TIME_BETWEEN_STEPS);
    }

    @Override
    public void start(Listener listener) {
        log.trace("Starting network check");
        mListener = listener;
        // The first step runs 250 ms after start, not immediately, and mStepsElapsed is 1 on that
        // run.
        mHandler.postDelayed(this, TIME_BETWEEN_STEPS);
    }

    /**
     * In the case where we fail, we'll let the success state cap the progress.
     *
     * The progress is elapsedSteps / (elapsedSteps + 3) of the 80 total steps, so it approaches
     * but never reaches the maximum. After 80 steps (20 seconds) it is 80 / 83 * 80, about 77 steps.
     */
    public static int calculateProgress(final int elapsedSteps) {
        // Examples: 1 step gives 1/4 × 80 = 20 and 9 steps give 9/12 × 80 = 60. The cast truncates
        // toward zero.
        return (int) ((((float) elapsedSteps / (elapsedSteps + 3))) * ((float) EXPECTED_TOTAL_STEPS));
    }

}
