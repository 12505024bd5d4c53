/*
 * Records why a support session ended by listening on the shared event bus and mapping client,
 * onboarding, dialog, network-check, camera, timeout and audio/video error events to a single
 * SosInternalEndReason. setup registers the handlers and teardown unregisters them, so reasons are
 * captured only between those two calls. The first reason recorded sticks, except that a later
 * network loss replaces an earlier generic error or AV disconnect. getEndReason reports Remote
 * when nothing was recorded.
 */
package com.salesforce.android.sos.service;

import android.content.Context;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.dialog.DialogEvent;
import com.salesforce.android.sos.internal.SosInternalEndReason;
import com.salesforce.android.sos.lifecycle.FatalSessionErrorEvent;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.lifecycle.MetricTimeoutEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.onboarding.OnboardingEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component, so the reason stored by any handler is the one every caller of
 * getEndReason reads.
 */
@Singleton
public class EndReasonTracker implements Component {
    @Inject public EventBus mBus;
    @Inject public Context mContext;
    @Inject public SosConfiguration mConfiguration;

    /**
     * Null until the first qualifying event arrives; only setEndReason writes it.
     */
    private SosInternalEndReason mEndReason = null;

    @Inject
    public EndReasonTracker() {
    }

    @Override
    public void setup() {
        // The bus finds this object's onEvent methods by name and parameter type; events posted
        // before this call are not seen here.
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * With nothing recorded the session counts as ended remotely; for example, if no handler ever
     * fired, Remote is returned.
     */
    public SosInternalEndReason getEndReason() {
        return mEndReason == null ? SosInternalEndReason.Remote : mEndReason;
    }

    private void setEndReason(SosInternalEndReason endReason) {
        // A network loss replaces an earlier generic error or AV disconnect; otherwise the first reason wins
        final boolean replaceCurrent = (endReason == SosInternalEndReason.NetworkLost
                && (mEndReason == SosInternalEndReason.Error || mEndReason == SosInternalEndReason.AvDisconnect));

        // Example: Error is recorded, then NetworkLost arrives, so replaceCurrent is true and
        // NetworkLost is stored; had Timeout been recorded instead, NetworkLost would be ignored.
        if (mEndReason == null || replaceCurrent) {
            mEndReason = endReason;
        }
    }

    // CLIENT EVENTS
    public void onEvent(ClientEvent.StateChange event) {
        // States other than NoAgent, Ended and Disconnected leave the recorded reason unchanged.
        switch (event.getState()) {
            case NoAgent:
                setEndReason(SosInternalEndReason.NoAgent);
                break;
            case Ended:
                setEndReason(SosInternalEndReason.Remote);
                break;
            case Disconnected:
                setEndReason(SosInternalEndReason.Error);
                break;
        }
    }

    public void onEvent(OnboardingEvent.Cancelled event) {
        setEndReason(SosInternalEndReason.Local);
    }

    public void onEvent(DialogEvent.SelectionMade event) {
        // Only dialog choices that the lifecycle rules say end the session count as a local end.
        if (LifecycleEvaluator.dialogSelectionEndsSession(event.getType(), event.isPositive())) {
            setEndReason(SosInternalEndReason.Local);
        }
    }

    @SuppressWarnings("UnusedParameters")
    public void onEvent(NetworkCheckEvent.Complete event) {
        // A check that failed without an error means the network was too weak; a check that ended
        // in an error records nothing here.
        if (!event.isPassed() && !event.isError()) {
            setEndReason(SosInternalEndReason.InsufficientNetwork);
        }
    }

    @SuppressWarnings("UnusedParameters")
    public void onEvent(ServiceEvent.Ending event) {
        setEndReason(SosInternalEndReason.Local);
    }

    @SuppressWarnings("UnusedParameters")
    public void onEvent(AVConnectionEvent.TimedOut event) {
        setEndReason(SosInternalEndReason.Timeout);
    }

    @SuppressWarnings("UnusedParameters")
    public void onEvent(CameraEvent.BackButtonPressed event) {
        // The back button on the camera screen counts as a local end only when field services are
        // enabled.
        if (mConfiguration.isFieldServicesEnabled()) {
            setEndReason(SosInternalEndReason.Local);
        }
    }

    @SuppressWarnings("UnusedParameters")
    public void onEvent(MetricTimeoutEvent event) {
        setEndReason(SosInternalEndReason.ConnectionTimeout);
    }

    @SuppressWarnings("UnusedParameters")
    public void onEvent(FatalSessionErrorEvent event) {
        // A client network error maps to NetworkLost, which can override an earlier Error or
        // AvDisconnect; any other fatal error maps to Error.
        if (event instanceof ClientEvent.Error && ((ClientEvent.Error) event).isNetworkError()) {
            setEndReason(SosInternalEndReason.NetworkLost);
        } else {
            setEndReason(SosInternalEndReason.Error);
        }
    }

    @SuppressWarnings("UnusedParameters")
    public void onEvent(AVSessionEvent.Error event) {
        // Session and connection failures become AvDisconnect, which a later network loss may
        // replace, and publisher failures become AvPublisherLost.
        switch (event.getError().getErrorCode()) {
            case SessionStateFailed:
            case SessionConnectionTimeout:
            case ConnectionDropped:
            case ConnectionFailed:
            case ConnectionTimedOut:
                setEndReason(SosInternalEndReason.AvDisconnect);
                break;
            case PublisherTimeout:
            case PublisherInternalError:
            case PublisherWebRTCError:
            case SessionPublisherNotFound:
                setEndReason(SosInternalEndReason.AvPublisherLost);
                break;
            case SubscriberInternalError:
            case SubscriberSessionDisconnected:
            case SubscriberWebRTCError:
                setEndReason(SosInternalEndReason.AvSubscriberLost);
            default:
                setEndReason(SosInternalEndReason.AvError);
                break;
        }
    }
}
