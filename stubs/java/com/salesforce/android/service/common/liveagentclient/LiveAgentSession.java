// Stand-in for the Salesforce service SDK's Live Agent session (not served by any registry): creates
// the session on the server, long-polls its messages on a thread of its own and deletes it at the
// end; listeners are called on the main thread.
package com.salesforce.android.service.common.liveagentclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Moves one session through Ready, Connecting, LongPolling, Ending and Ended. Creation, polling
 * and deletion run on background threads, while listeners and most state changes run on the main
 * looper. Once the state is Ended, setState ignores every change, so the session cannot be started
 * again.
 */
public class LiveAgentSession {
    private static final long EMPTY_POLL_PAUSE_MS = 250;

    private final LiveAgentClient mClient;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<SessionListener> mSessionListeners = new CopyOnWriteArrayList<>();
    private final List<MessagesListener> mMessagesListeners = new CopyOnWriteArrayList<>();
    private volatile LiveAgentState mState = LiveAgentState.Ready;
    private volatile SessionInfo mSessionInfo;

    private LiveAgentSession(LiveAgentClient client) {
        mClient = client;
    }

    public LiveAgentClient getClient() {
        return mClient;
    }

    public LiveAgentSession addSessionListener(SessionListener listener) {
        mSessionListeners.add(listener);
        return this;
    }

    public LiveAgentSession addMessagesListener(MessagesListener listener) {
        mMessagesListeners.add(listener);
        return this;
    }

    public void createSession() {
        if (mState != LiveAgentState.Ready) {
            return;
        }
        setState(LiveAgentState.Connecting);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final SessionInfo info = mClient.createSession();
                    mSessionInfo = info;
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            for (SessionListener listener : mSessionListeners) {
                                listener.onSessionCreated(info);
                            }
                            setState(LiveAgentState.LongPolling);
                        }
                    });
                    poll(info);
                } catch (final Exception e) {
                    fail(e);
                }
            }
        }, "LiveAgentSession").start();
    }

    private void poll(SessionInfo info) {
        // The first poll sends ack -1. Each later poll sends the sequence from the previous reply.
        int ack = -1;
        while (mState != LiveAgentState.Ending && mState != LiveAgentState.Ended) {
            try {
                final MessagesResponse response = mClient.messages(info, ack);
                ack = response.getSequence();
                if (response.getMessages().isEmpty()) {
                    // No message before the server's timeout (204): poll again after a short pause.
                    Thread.sleep(EMPTY_POLL_PAUSE_MS);
                    continue;
                }
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        for (MessagesListener listener : mMessagesListeners) {
                            listener.onMessagesResponse(response);
                        }
                    }
                });
            } catch (Exception e) {
                // A failure after endSession is expected, because the session is being torn down.
                // It ends the loop without calling onError.
                if (mState != LiveAgentState.Ending && mState != LiveAgentState.Ended) {
                    fail(e);
                }
                return;
            }
        }
    }

    public void endSession() {
        if (mState == LiveAgentState.Ending || mState == LiveAgentState.Ended) {
            return;
        }
        final SessionInfo info = mSessionInfo;
        // Setting Ending before the delete thread starts makes the poll loop stop at its next
        // check.
        setState(LiveAgentState.Ending);
        if (info == null) {
            setState(LiveAgentState.Ended);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mClient.deleteSession(info);
                } catch (Exception ignored) {
                    // the session ends on this side either way
                }
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        setState(LiveAgentState.Ended);
                    }
                });
            }
        }, "LiveAgentSession-end").start();
    }

    private void fail(final Exception e) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                for (SessionListener listener : mSessionListeners) {
                    listener.onError(e);
                }
                setState(LiveAgentState.Ended);
            }
        });
    }

    private void setState(LiveAgentState state) {
        LiveAgentState previous = mState;
        if (previous == state || previous == LiveAgentState.Ended) {
            return;
        }
        mState = state;
        for (SessionListener listener : mSessionListeners) {
            listener.onSessionStateChanged(state, previous);
        }
    }

    public static class Builder {
        private LiveAgentClient mClient;

        /**
         * The context is ignored in this stub.
         */
        public Builder with(Context context) {
            return this;
        }

        public Builder liveAgentClient(LiveAgentClient client) {
            mClient = client;
            return this;
        }

        public LiveAgentSession build() {
            if (mClient == null) {
                throw new IllegalStateException("LiveAgentClient must be set");
            }
            return new LiveAgentSession(mClient);
        }
    }
}
