/*
 * Static entry point over an AvailabilityPoller: every method fetches
 * AvailabilityPoller.getInstance() on each call and forwards to it, so polling, the current status
 * and the listeners all live in that object rather than here.
 */
package com.salesforce.android.sos.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.salesforce.android.sos.availability.AvailabilityPoller;

/**
 * Whether agents can take a session now, polled from the live-agent server.
 */
public final class SosAvailability {
    public enum Status {
        UNKNOWN, AVAILABLE, UNAVAILABLE
    }

    public interface Listener {
        void onSosAvailabilityChange(Status status);
    }

    /**
     * Private, so the class is only a holder of static methods and is never instantiated.
     */
    private SosAvailability() {
    }

    /** Starts polling the availability for the options' organization, deployment and pod. */
    public static void startPolling(@NonNull Context context, @NonNull SosOptions options) {
        // Only the organization, deployment and pod are passed on; the options' custom data plays
        // no part in polling.
        AvailabilityPoller.getInstance().startPolling(context, options.getOrgId(), options.getDeploymentId(),
                options.getLiveAgentPod());
    }

    public static void stopPolling() {
        AvailabilityPoller.getInstance().stopPolling();
    }

    public static Status getStatus() {
        return AvailabilityPoller.getInstance().getStatus();
    }

    public static void addListener(@NonNull Listener listener) {
        AvailabilityPoller.getInstance().addListener(listener);
    }

    public static void removeListener(@NonNull Listener listener) {
        AvailabilityPoller.getInstance().removeListener(listener);
    }
}
