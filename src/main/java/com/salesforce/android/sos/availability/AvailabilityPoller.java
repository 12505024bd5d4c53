/*
 * Polls an agent availability endpoint and reports the outcome to listeners as AVAILABLE,
 * UNAVAILABLE or UNKNOWN. startPolling builds the URL and JSON body, then sendPollRequest queues
 * an HTTP job whose reply returns through handleResult or handleError. Both paths end in
 * setStatus, which notifies listeners only on a change and then posts the next sendPollRequest 30
 * seconds later on mHandler. The loop runs until stopPolling or a new startPolling clears that
 * handler's queue and cancels the job. A SwitchServer reply instead replaces the URL and resends
 * at once.
 */
package com.salesforce.android.sos.availability;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpJob;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.validation.Arguments;
import com.salesforce.android.sos.api.SosAvailability;

import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AvailabilityPoller implements Async.ResultHandler<AvailabilityResponse>, Async.ErrorHandler {
    private static final ServiceLogger log = ServiceLogging.getLogger(AvailabilityPoller.class);
    /**
     * Cached by getInstance; holds the first poller the component builds.
     */
    private static AvailabilityPoller INSTANCE;
    /**
     * Delay in milliseconds between a status update and the next request.
     */
    private static final int POLL_INTERVAL = 30 * 1000; // 30 seconds
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final String REQUEST_PATH = "/rest/SosClient/AgentAvailability";

    private SosAvailability.Status mStatus = SosAvailability.Status.UNKNOWN;
    private final Set<SosAvailability.Listener> mListeners = Sets.newHashSet();
    /**
     * Set by startPolling and reused by every request; only mRequestUrl changes afterwards, when
     * the server asks for a switch.
     */
    private String mRequestUrl;
    private String mRequestBody;
    /**
     * Handle of the latest queued job; isPolling reads it, and cancelOutstandingRequests clears
     * it.
     */
    private Async<AvailabilityResponse> mAsync;

    @Inject public Gson mGson;
    @Inject public HttpClient mHttpClient;
    @Inject @Named("httpQueue") public JobQueue mJobQueue;
    @Inject public Handler mHandler;

    @Inject
    public AvailabilityPoller() {
    }

    @NonNull
    public static AvailabilityPoller getInstance() {
        // Builds the poller once; later calls return the same object, even though the component
        // returns a new one each time.
        if (INSTANCE == null) {
            INSTANCE = DaggerAvailabilityComponent.builder()
                    .availabilityModule(new AvailabilityModule())
                    .build()
                    .getPoller();
        }
        return INSTANCE;
    }

    public String getRequestUrl() {
        return mRequestUrl;
    }

    public void startPolling(@NonNull Context context, @NonNull String organizationId, @NonNull String deploymentId, @NonNull String liveAgentPod) {
        Arguments.checkNotNull(context, "context must not be null.");

        // Drops the pending delayed poll and cancels the in-flight job before the settings are
        // replaced.
        cancelOutstandingRequests();

        Arguments.checkNotNull(organizationId, "organizationId must not be null.");
        Arguments.checkNotNull(deploymentId, "deploymentId must not be null");
        Arguments.checkNotNull(liveAgentPod, "liveAgentPod must not be null");
        mRequestUrl = getRequestUrl(String.format("https://%s/chat", liveAgentPod));
        HashMap<String, Object> info = new HashMap<>();
        info.put("organizationId", organizationId);
        info.put("deploymentId", deploymentId);
        // The body is a JSON object with organizationId and deploymentId keys, serialized once and
        // resent by every poll.
        mRequestBody = mGson.toJson(info);

        log.trace("Starting availability polling {} {} {}", organizationId, deploymentId, liveAgentPod);
        sendPollRequest();
    }

    public void stopPolling() {
        if (mHandler != null) {
            log.trace("Stopping availability polling");
            cancelOutstandingRequests();
        }
    }

    public SosAvailability.Status getStatus() {
        return mStatus;
    }

    public void addListener(@NonNull SosAvailability.Listener listener) {
        mListeners.add(listener);
    }

    public void removeListener(@NonNull SosAvailability.Listener listener) {
        mListeners.remove(listener);
    }

    public boolean isPolling() {
        // True from the first request until stopPolling or a restart clears mAsync; a finished or
        // failed request still counts.
        return mAsync != null;
    }

    private void sendPollRequest() {
        log.trace("Sending availability request");
        HttpRequest request = HttpFactory.request()
                .url(mRequestUrl)
                .addHeader("x-liveagent-affinity", "null")
                .addHeader("x-liveagent-api-version", "37")
                .post(RequestBody.create(MEDIA_TYPE, mRequestBody))
                .build();

        // Results and errors come back to this object; the returned Async is kept so that it can
        // be cancelled.
        mAsync = mJobQueue.add(HttpJob.create(mHttpClient, request, AvailabilityResponse.class, mGson))
                .onResult(this)
                .onError(this);
    }

    @Override
    public void handleResult(Async<?> async, @NonNull AvailabilityResponse result) {
        // A SwitchServer message wins: its newUrl becomes the new base, REQUEST_PATH is appended,
        // and the request is resent at once without touching the status or waiting.
        if (result.getSwitchServer() != null) {
            mRequestUrl = getRequestUrl(result.getSwitchServer());
            sendPollRequest();
        } else {
            // A reply with no availability message counts as UNAVAILABLE, because isAvailable then
            // returns false.
            setStatus(result.isAvailable() ? SosAvailability.Status.AVAILABLE : SosAvailability.Status.UNAVAILABLE);
        }
    }

    @Override
    public void handleError(Async<?> async, @NonNull Throwable error) {
        // Any failure resets the status to UNKNOWN; setStatus still schedules the next attempt, so
        // polling continues after errors.
        setStatus(SosAvailability.Status.UNKNOWN);
    }

    private static String getRequestUrl(String baseUrl) {
        return baseUrl + REQUEST_PATH;
    }

    private void cancelOutstandingRequests() {
        if (mHandler != null) {
            // A null token removes every callback and message on this Handler, including a delayed
            // poll posted by setStatus.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mAsync != null) {
            mAsync.cancel();
            mAsync = null;
        }
    }

    private void setStatus(SosAvailability.Status status) {
        // Listeners hear only real changes; an unchanged status is silent.
        if (mStatus != status) {
            log.trace("SOS availability is now: {}", status);
            mStatus = status;
            for (SosAvailability.Listener listener : mListeners) {
                listener.onSosAvailabilityChange(mStatus);
            }
        }
        // Runs on every result, changed or not, which is what keeps the 30-second cycle going.
        mHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        sendPollRequest();
                    }
                },
                POLL_INTERVAL);
    }
}
