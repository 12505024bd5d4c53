/*
 * Connects the SOS client state machine to a LiveAgent session. The constructor builds the
 * LiveAgent session and its request queue, then registers this object for session, state and
 * message callbacks. When LiveAgent reaches LongPolling, the SOS creation request goes out with
 * the initial meta. Incoming SessionEnd, SessionUpdate and AsyncResult messages then drive state
 * changes and events on the EventBus. Meta patches share the mMetaRequestOutstanding flag: it
 * blocks flushing while a patch is in flight, and a failed patch is re-queued and retried after
 * the polling timeout. Every request needs mSessionInfo, which onSessionCreated stores.
 */
package com.salesforce.android.sos.liveagent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.MessagesListener;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionListener;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;
import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;
import com.salesforce.android.service.common.liveagentclient.response.message.AsyncResult;
import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.Client;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.client.MetaPatch;
import com.salesforce.android.sos.client.OpenTokConfig;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory;
import com.salesforce.android.sos.liveagent.response.message.SessionUpdateMessage;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LiveAgentSosSession extends Client implements SessionInfoSource, SessionListener, MessagesListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(LiveAgentSosSession.class);

    private final SosOptions mSosOptions;
    private final VersionInformation mVersionInformation;
    private final SosRequestFactory mSosRequestFactory;
    private final EventBus mBus;

    /**
     * Assigned in the constructor's try block, so it stays null if building the client or session
     * throws.
     */
    private LiveAgentSession mLiveAgentSession;

    /**
     * Null when construction failed before the queue was built; createSosSession and
     * sendMetaRequest check this and stop early.
     */
    @Nullable
    private LiveAgentQueue mLiveAgentQueue;
    /**
     * Latest SOS data from a SessionUpdate message; null until the first one arrives, and
     * handleCreated treats null as a failed start.
     */
    @Nullable
    private SosSessionInfo mSosSessionInfo;
    /**
     * LiveAgent session key and affinity token from onSessionCreated; every creation and patch
     * request is built with them.
     */
    @Nullable
    private SessionInfo mSessionInfo;
    /**
     * True from sending a patch until it completes or fails; while set, canFlushMeta refuses
     * further flushes.
     */
    private boolean mMetaRequestOutstanding = false;

    /**
     * A single shared instance, so removeCallbacks can cancel an already scheduled retry before a
     * new one is posted.
     */
    private final Runnable mMetaRetryRunnable = new Runnable() {
        @Override
        public void run() {
            flushPendingMeta();
        }
    };

    @Inject
    public LiveAgentSosSession(SosOptions sosOptions,
                               VersionInformation versionInformation,
                               LiveAgentClient.Builder liveAgentClientBuilder,
                               LiveAgentSession.Builder liveAgentSessionBuilder,
                               LiveAgentQueue.Builder queueBuilder,
                               AffinityTokenInterceptor affinityTokenInterceptor,
                               SosRequestFactory sosRequestFactory,
                               EventBus bus) {
        this.mSosOptions = sosOptions;
        this.mVersionInformation = versionInformation;
        this.mSosRequestFactory = sosRequestFactory;
        this.mBus = bus;

        // Failures are caught so injection still returns an instance; it starts in the
        // Disconnected state instead.
        try {
            mLiveAgentSession = liveAgentSessionBuilder
                    .liveAgentClient(liveAgentClientBuilder
                            .liveAgentPod(sosOptions.getLiveAgentPod())
                            .build()
                    ).build();
            // The session is the queue's request listener, so queued requests are sent through
            // this LiveAgent session.
            mLiveAgentQueue = queueBuilder.queueRequestListener(mLiveAgentSession).build();
            mLiveAgentSession
                    .addSessionListener(this)
                    .addSessionListener(affinityTokenInterceptor)
                    .addMessagesListener(this);
        } catch (Exception e) {
            log.error("Unable to initialize LiveAgent connection: {}", e.getMessage());
            changeState(ClientState.Disconnected);
        }
    }

    /**
     * Sends the SOS creation request when LiveAgent enters LongPolling. If onSessionCreated has
     * not stored session info, or the queue was never built, it logs and returns without changing
     * state.
     */
    private void createSosSession() {
        if (mSessionInfo == null) {
            log.error("Unable to create an SOS session because connection to LiveAgent has not been established.");
            return;
        }

        if (mLiveAgentQueue == null) {
            log.error("Unable to create an SOS session because the LiveAgent connection failed to initialize.");
            return;
        }

        // The initial meta is built first and then flattened into one Meta, which travels with the
        // creation request.
        buildInitialMeta();
        final Meta meta = flattenPendingMeta();
        mLiveAgentQueue.add(
                mSosRequestFactory.createSosRequest(mSosOptions,
                            mVersionInformation,
                            meta,
                            mSessionInfo.getSessionKey(),
                            mSessionInfo.getAffinityToken()),
                    LiveAgentStringResponse.class).onComplete(new Async.CompletionHandler() {
                @Override
                public void handleComplete(Async<?> async) {
                    // Success is only logged; the SOS session data arrives later in a
                    // SessionUpdate message.
                    log.info("SOS session has been created.");
                }
            }).onError(new Async.ErrorHandler() {
                @Override
                public void handleError(Async<?> async, @NonNull Throwable error) {
                    log.error("SOS session has failed to start. {}", error);
                    // An IOException is reported as a network error (code 1) and anything else as
                    // a general error (code 0); both cases end in Disconnected.
                    if (error instanceof IOException) {
                        emitNetworkError(error.getMessage());
                    } else {
                        emitError(error.getMessage());
                    }
                    changeState(ClientState.Disconnected);
                }
            });
    }

    private void emitError(String message) {
        mBus.post(new ClientEvent.Error(message, 0));
    }

    private void emitNetworkError(String message) {
        mBus.post(new ClientEvent.Error(message, 1));
    }

    /**
     * Flushing is allowed only in a living session state and while no patch request is
     * outstanding.
     */
    @Override
    public boolean canFlushMeta(ClientState clientState) {
        return clientState.isLivingSession()
                && !mMetaRequestOutstanding;
    }

    @Nullable
    @Override
    public com.salesforce.android.sos.client.SessionInfo getSessionInfo() {
        return mSosSessionInfo;
    }

    @Override
    public void handleCreated() {
        // Reaching this before any SessionUpdate has supplied session info counts as a failed
        // start.
        if (mSosSessionInfo == null) {
            log.error("SOS session failed to start. Unable to continue");
            changeState(ClientState.Disconnected);
            return;
        }

        final OpenTokConfig config = new OpenTokConfig(
            mSosSessionInfo.getOpenTokSessionKey(),
            mSosSessionInfo.getOpenTokSessionId(),
            mSosSessionInfo.getOpenTokSessionToken());

        mBus.post(new ClientEvent.Created(mSosSessionInfo, config));
    }

    @Override
    public void handleCreating() {
        // Only the LiveAgent session starts here; the SOS request follows later, when the state
        // reaches LongPolling.
        mLiveAgentSession.createSession();
    }

    @Override
    public void handleEnding() {
        mLiveAgentSession.endSession();
    }

    // LiveAgent message handling

    @Override
    public void onMessagesResponse(MessagesResponse response) {
        // Messages are handled in order, so a later message can override an earlier one's state
        // change; for example, SessionUpdate followed by SessionEnd leaves the state Ended.
        for (LiveAgentMessage message : response.getMessages()) {
            switch (message.getTypeIdentifier()) {
                case "SosClient/SessionEnd":
                    changeState(ClientState.Ended);
                    break;

                case "SosClient/SessionUpdate":
                    SessionUpdateMessage updateMessage = message.getContent(SessionUpdateMessage.class);
                    SosSessionInfo sosSessionInfo = updateMessage.getSessionData();
                    if (sosSessionInfo != null) {
                        SosSessionInfo oldInfo = mSosSessionInfo;
                        mSosSessionInfo = sosSessionInfo;
                        // The state follows every update, even one whose metaVersion has not
                        // advanced.
                        changeState(mSosSessionInfo.getState());
                        // MetaChanged is posted on the first update or when metaVersion strictly
                        // increases. For example, version 3 then 3 posts nothing, while 3 then 4
                        // posts the new meta with the old one as the last meta.
                        if (oldInfo == null || sosSessionInfo.getMetaVersion() > oldInfo.getMetaVersion()) {
                            final Meta lastMeta = (oldInfo == null) ? null : oldInfo.getMeta();
                            mBus.post(new ClientEvent.MetaChanged(sosSessionInfo.getMeta(), lastMeta));
                        }
                        log.trace("Received SosSessionInfo: {}", sosSessionInfo.toString());
                    } else {
                        log.trace("No SosSessionInfo received in SessionUpdateMessage");
                    }
                    break;

                case "AsyncResult":
                    AsyncResult result = message.getContent(AsyncResult.class);
                    if (result.isError()) {
                        // Only error results are acted on. Any message containing
                        // "AgentNotAvailable:" moves to NoAgent without an error event. Because
                        // '.' does not match line breaks, a message that breaks lines around that
                        // text fails to match and is treated as a general error, which emits an
                        // event and moves to Ending.
                        Matcher m = Pattern.compile(".*AgentNotAvailable:.*").matcher(result.getErrorMessage());
                        if (m.matches()) {
                            changeState(ClientState.NoAgent);
                        } else {
                            emitError("Received error message from LiveAgent: " + result.getErrorMessage());
                            changeState(ClientState.Ending);
                        }
                    }
                    break;

            }
        }
    }

    @Override
    public void onSessionCreated(SessionInfo sessionInfo) {
        // Kept for every later request; createSosSession and sendMetaRequest refuse to run while
        // this is null.
        mSessionInfo = sessionInfo;
    }

    @Override
    public void onError(Throwable throwable) { }

    @Override
    public void onSessionStateChanged(LiveAgentState currentState, LiveAgentState previousState) {
        log.info("LiveAgent session state changed: {} -> {}", previousState, currentState);
        // Only LongPolling and Ended are acted on; all other LiveAgent states are just logged.
        switch (currentState) {
            case LongPolling:
                createSosSession();
                break;
            case Ended:
                if (mLiveAgentQueue != null) {
                    // The queue is torn down before Ended is reported.
                    mLiveAgentQueue.teardown();
                }
                changeState(ClientState.Ended);
                break;
        }
    }

    /**
     * Merges the patches into one fresh Meta and sends it as a single patch request. Missing
     * session info moves the client to Disconnected; a missing queue is only logged.
     */
    @Override
    public void sendMetaRequest(final List<MetaPatch> patches) {
        if (mSessionInfo == null) {
            log.error("Unable to send Meta because the LiveAgent session does not exist.");
            changeState(ClientState.Disconnected);
            return;
        }

        if (mLiveAgentQueue == null) {
            log.error("Unable to create an SOS session because the LiveAgent connection failed to initialize.");
            return;
        }

        // Set before sending, so canFlushMeta blocks other flushes while this request is pending.
        mMetaRequestOutstanding = true;

        Meta meta = new Meta();
        // Patches are applied in list order onto an empty Meta.
        for (MetaPatch p : patches) {
            p.applyTo(meta);
        }

        mLiveAgentQueue.add(mSosRequestFactory.createPatchMetaRequest(meta, mSessionInfo.getSessionKey(), mSessionInfo.getAffinityToken()), LiveAgentStringResponse.class)
                .onComplete(new Async.CompletionHandler() {
            @Override
            public void handleComplete(Async<?> async) {
                // The flag must be cleared before flushing; otherwise canFlushMeta would block the
                // patches queued in the meantime.
                mMetaRequestOutstanding = false;
                flushPendingMeta();
            }
        }).onError(new Async.ErrorHandler() {
            @Override
            public void handleError(Async<?> async, @NonNull Throwable error) {
                // The failed patches go back into the pending meta. Any earlier retry is cancelled
                // and a new one is scheduled after the polling timeout, for example 30000 ms gives
                // a retry 30 s later.
                queueMeta(patches);
                mMetaRequestOutstanding = false;
                log.trace("Meta patch failed, retrying in {}ms", mSessionInfo.getPollingTimeoutMs());
                mHandler.removeCallbacks(mMetaRetryRunnable);
                mHandler.postDelayed(mMetaRetryRunnable, mSessionInfo.getPollingTimeoutMs());
            }
        });
    }
}
