/*
 * Turns AV session connection callbacks into EventBus events and runs a countdown after a
 * connection is destroyed. onConnectionDestroyed starts the shared AgentLeftTimer and posts
 * Destroyed. If the countdown finishes first, the timer posts TimedOut. onConnectionCreated checks
 * the same timer: while one is held, it cancels it and posts Reconnected, otherwise it posts
 * Created. cleanup cancels any pending countdown.
 */
package com.salesforce.android.sos.av;

import android.os.CountDownTimer;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Handle connection event and publish the event to event bus.
 */
public class AVConnectionListener implements AVSession.ConnectionListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(AVConnectionListener.class);

    public static final long DEFAULT_AGENT_GONE_TIMEOUT = 30_000L;

    @Inject public EventBus mBus;
    @Inject public AgentLeftTimer mAgentLeftTimer;

    /**
     * Holds at most one CountDownTimer. Whether mTimer is non-null is the only state that
     * isTimerActive reports.
     */
    public static class AgentLeftTimer {
        private final long mTimeout;
        private CountDownTimer mTimer = null;

        @Inject
        public AgentLeftTimer(SosConfiguration config) {
            // Read once. Every countdown this object starts uses this length, in milliseconds, as
            // CountDownTimer expects.
            mTimeout = config.getEndSessionTimeout();
        }

        public void cancel() {
            if (isTimerActive()) {
                mTimer.cancel();
                mTimer = null;
            }
        }

        public boolean isTimerActive() {
            return mTimer != null;
        }

        public void start(final EventBus bus, final AVSession session, final AVConnection connection) {
            // Cancelling first keeps a single countdown alive, so a second destroy restarts the
            // full timeout instead of leading to two TimedOut posts.
            cancel();
            // The timeout serves as both the total and the tick interval, so onTick is left empty
            // and only onFinish does work. For example, with 30000 ms, TimedOut is posted about 30
            // s after start.
            mTimer = new CountDownTimer(mTimeout, mTimeout) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    log.debug("Agent has timed out.");
                    bus.post(new AVConnectionEvent.TimedOut(session, connection, mTimeout));
                }
            }.start();
        }
    }

    @Inject
    public AVConnectionListener() {
    }

    public void cleanup() {
        mAgentLeftTimer.cancel();
    }

    @Override
    public void onConnectionCreated(AVSession session, AVConnection connection) {
        // A held timer means a connection was destroyed earlier, so the new connection is reported
        // as a return rather than as a first connection.
        if (mAgentLeftTimer.isTimerActive()) {
            // Handled by the end session timer
            log.debug("connection reconnected");
            mAgentLeftTimer.cancel();
            mBus.post(new AVConnectionEvent.Reconnected(session, connection));
        } else {
            log.debug("connection created");
            mBus.post(new AVConnectionEvent.Created(session, connection));
        }
    }

    @Override
    public void onConnectionDestroyed(AVSession session, AVConnection connection) {
        log.debug("connection destroyed");
        mAgentLeftTimer.start(mBus, session, connection);
        // The event carries the configured timeout that the timer counts down.
        mBus.post(new AVConnectionEvent.Destroyed(session, connection, mAgentLeftTimer.mTimeout));
    }
}
