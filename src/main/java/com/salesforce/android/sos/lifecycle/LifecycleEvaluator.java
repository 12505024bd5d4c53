/*
 * Derives the current session lifecycle state from a set of boolean Metric flags. Event-bus
 * handlers update those flags from client, AV, dialog, phone and onboarding events, then re-run
 * evaluate(). That picks the first LifecycleState whose metrics are not all met, within either the
 * in-session or the post-session range. A changed state is stored, posted as
 * LifecycleEvent.NewState and passed to MetricWatcher. The flags live on the Metric enum
 * constants, so they are shared process-wide. setInitialMetrics() seeds them, and setup() must
 * register on the bus before any handler runs.
 */
package com.salesforce.android.sos.lifecycle;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVPublisherEvent;
import com.salesforce.android.sos.av.AVReconnectionEvent;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.dialog.DialogEvent;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.onboarding.OnboardingEvent;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.phone.PhoneEvent;
import com.salesforce.android.sos.phone.PhoneState;
import com.salesforce.android.sos.service.ServiceEvent;
import com.salesforce.android.sos.state.BackgroundEvent;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.SosHoldStateEvent;

import de.greenrobot.event.EventBus;

import java.util.EnumSet;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LifecycleEvaluator implements Component, Lifecycle {
    private final static ServiceLogger log = ServiceLogging.getLogger(LifecycleEvaluator.class);

    /**
     * EnumSet iterates in declaration order, so this scans READY through CONNECTED in the order
     * the states occur. READY has no metrics, so it is always met.
     */
    private final static EnumSet<LifecycleState> IN_SESSION_STATES = EnumSet.range(LifecycleState.READY, LifecycleState.CONNECTED);
    /**
     * Covers CLEANUP, AV_CLEANUP and ENDED; ENDED has no metrics, so it is always met.
     */
    private final static EnumSet<LifecycleState> POST_SESSION_STATES = EnumSet.range(LifecycleState.CLEANUP, LifecycleState.ENDED);

    private LifecycleState mCurrentState = LifecycleState.READY;

    @Inject public EventBus mBus;
    @Inject public BackgroundTracker mBackgroundTracker;
    @Inject public PhoneState mPhoneState;
    @Inject public SosConfiguration mConfiguration;
    @Inject public Permissions mPermissions;
    /**
     * Receives each new state through watch() and is stopped in teardown().
     */
    @Inject public MetricWatcher mMetricWatcher;

    @Inject
    public LifecycleEvaluator() {
    }

    private void evaluate() {
        // SessionEnding switches between the two ranges. While it is true, the state is chosen
        // only from CLEANUP..ENDED, until setInitialMetrics() clears it.
        if (Metric.SessionEnding.isSatisfied()) {
            evaluatePostSessionState();
        } else {
            evaluateInSessionState();
        }
    }

    private void evaluateInSessionState() {
        evaluateState(IN_SESSION_STATES, LifecycleState.READY);
    }

    private void evaluatePostSessionState() {
        evaluateState(POST_SESSION_STATES, LifecycleState.ENDED);
    }

    /**
     * Takes the first state in the range whose metrics are not all met, else the default. Example:
     * with UserConfirmed, PermissionsGranted and OnboardingComplete true but
     * LiveAgentSessionCreated false, the scan stops at INITIALIZING. On the in-session path,
     * CONNECTED's only metric, SessionEnding, is false, so that scan always stops by CONNECTED.
     */
    private void evaluateState(EnumSet<LifecycleState> states, LifecycleState defaultState) {
        LifecycleState newState = defaultState;
        for (LifecycleState state : states) {
            if (!state.isSatisfied()) {
                newState = state;
                break;
            }
        }
        setState(newState);
    }

    private void setState(LifecycleState newState) {
        LifecycleState oldState = mCurrentState;
        //Only react if there is a change in state
        if (newState != oldState) {

            //Set new current state and publish to event bus
            LifecycleEvent.NewState newLifecycleState = new LifecycleEvent.NewState(newState, oldState);
            // The field is updated before posting, so a subscriber that calls getCurrentState()
            // while handling the event reads the new state.
            mCurrentState = newState;
            log.trace("Session lifecycle state is now {}", mCurrentState);
            // The event carries both the new and the previous state, so subscribers can react to
            // specific transitions.
            mBus.post(newLifecycleState);

            mMetricWatcher.watch(mCurrentState);
        }
    }

    @Override
    public LifecycleState getCurrentState() {
        return mCurrentState;
    }

    /**
     * The end-state check runs after the started-session check, so a state that is both leaves
     * LiveAgentSessionDeleted true.
     */
    public void onEvent(ClientEvent.StateChange stateChanged) {
        ClientState state = stateChanged.getState();
        if (state.isStartedSession()) {
            Metric.LiveAgentSessionDeleted.setSatisfied(false);
        }
        if (state.isLivingSession()) {
            Metric.LiveAgentSessionCreated.setSatisfied(true);
            Metric.LongPollingEstablished.setSatisfied(true);
        }
        if (state.isEndState()) {
            Metric.SessionEnding.setSatisfied(true);
            Metric.LiveAgentSessionDeleted.setSatisfied(true);
        }
        // Only the exact Established state sets AgentAccepted, and nothing in this handler clears
        // it.
        if (state == ClientState.Established) {
            Metric.AgentAccepted.setSatisfied(true);
        }

        evaluate();
    }

    /**
     * Clears flags left by any earlier session and ends with an evaluation, which may post a
     * change. The deleted and destroyed metrics start true, so a session that ends before anything
     * was created passes CLEANUP and AV_CLEANUP and goes straight to ENDED.
     */
    public void setInitialMetrics() {
        //Set all false first
        for (Metric metric : Metric.values()) {
            metric.setSatisfied(false);
        }

        //Set exceptions/defaults
        Metric.InForeground.setSatisfied(!mBackgroundTracker.isInBackground());
        Metric.NoExposedMaskedFields.setSatisfied(true);
        Metric.ScreenSharingEnabled.setSatisfied(true);
        Metric.NoActivePhoneCall.setSatisfied(!mPhoneState.isOnCall());
        Metric.NotForcePausedByUser.setSatisfied(true);
        Metric.NotForcePausedByAgent.setSatisfied(true);
        Metric.LiveAgentSessionDeleted.setSatisfied(true);
        Metric.AVSessionDestroyed.setSatisfied(true);
        Metric.AvPublisherDestroyed.setSatisfied(true);
        Metric.AVSubscriberDestroyed.setSatisfied(true);

        //Check configuration for disabled components
        if (!mConfiguration.isNetworkTestEnabled()) {
            Metric.NetworkTestComplete.setSatisfied(true);
        }
        // With field services enabled, the user counts as already confirmed, so the scan skips
        // CUSTOM_INTERACTION.
        if (mConfiguration.isFieldServicesEnabled()) {
            Metric.UserConfirmed.setSatisfied(true);
        }
        // Met when every permission is already granted or the permission UI is off. Otherwise
        // PERMISSION_CHECK waits for OnboardingEvent.PermissionsGranted.
        Metric.PermissionsGranted.setSatisfied(mPermissions.isAllPermissionsGranted() || !mConfiguration.isPermissionUiEnabled());
        if (!mConfiguration.isOnboardingUiEnabled()) {
            Metric.OnboardingComplete.setSatisfied(true);
        }
        // Reconnection starts as met, so JOINING depends on the connection and subscriber until an
        // AVReconnectionEvent reports otherwise.
        Metric.AVSessionReconnected.setSatisfied(true);

        evaluate();
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        // The watcher is stopped first; unregistering afterwards stops further events from
        // reaching this object.
        mMetricWatcher.stop();
        mBus.unregister(this);
    }

    /**
     * HoldBoth clears both pause flags. HoldUser clears only NotForcePausedByUser, leaving the
     * agent flag met, so HOLD stays unmet either way.
     */
    public void onEvent(SosHoldStateEvent holdStateEvent) {
        SosHoldState holdState = holdStateEvent.getHoldState();
        Metric.NotForcePausedByAgent.setSatisfied(holdState != SosHoldState.HoldAgent && holdState != SosHoldState.HoldBoth);
        Metric.NotForcePausedByUser.setSatisfied(holdState != SosHoldState.HoldUser && holdState != SosHoldState.HoldBoth);

        evaluate();
    }

    /**
     * A disconnected AV session marks the session destroyed and also ending, which moves
     * evaluation to the post-session range.
     */
    public void onEvent(AVSessionEvent sessionEvent) {
        Metric.AVSessionConnected.setSatisfied(sessionEvent.isSessionConnected());
        Metric.AVSessionDestroyed.setSatisfied(!sessionEvent.isSessionConnected());
        if (!sessionEvent.isSessionConnected()) {
            Metric.SessionEnding.setSatisfied(true);
        }

        evaluate();
    }

    public void onEvent(AVReconnectionEvent sessionEvent) {
        Metric.AVSessionReconnected.setSatisfied(sessionEvent.isSessionReconnected());

        evaluate();
    }

    public void onEvent(AVConnectionEvent connectionEvent) {
        //A disconnect always clears the subscriber; when the agent does not publish,
        //the connection alone marks the subscriber as connected
        if (!connectionEvent.isConnected()) {
            Metric.AVSubscriberConnected.setSatisfied(false);
        } else if (!mConfiguration.isAgentPublish()) {
            Metric.AVSubscriberConnected.setSatisfied(true);
        }
        // Set for both outcomes. JOINING therefore needs the connection itself and, when agent
        // publishing is on, a separate AVSubscriberEvent.
        Metric.AVConnectionCreated.setSatisfied(connectionEvent.isConnected());
        evaluate();
    }

    public void onEvent(AVSubscriberEvent subscriberEvent) {
        Metric.AVSubscriberConnected.setSatisfied(subscriberEvent.isConnected());
        Metric.AVSubscriberDestroyed.setSatisfied(!subscriberEvent.isConnected());
        evaluate();
    }

    public void onEvent(AVConnectionEvent.TimedOut timedOut) {
        Metric.SessionEnding.setSatisfied(true);
        evaluate();
    }

    public void onEvent(AVPublisherEvent publisherEvent) {
        Metric.AvPublisherConnected.setSatisfied(publisherEvent.isPublisherActive());
        Metric.AvPublisherDestroyed.setSatisfied(!publisherEvent.isPublisherActive());
        evaluate();
    }

    public void onEvent(BackgroundEvent backgroundEvent) {
        Metric.InForeground.setSatisfied(!backgroundEvent.isInBackground());
        evaluate();
    }

    /**
     * While masked fields are exposed PAUSED stays unmet, so the scan stops there at the latest.
     */
    public void onEvent(FieldMaskingEvent maskingEvent) {
        Metric.NoExposedMaskedFields.setSatisfied(!maskingEvent.isExposed());
        evaluate();
    }

    public void onEvent(ServiceEvent.Ending serviceEnd) {
        Metric.SessionEnding.setSatisfied(true);
        evaluate();
    }

    public void onEvent(PhoneEvent phoneEvent) {
        Metric.NoActivePhoneCall.setSatisfied(!phoneEvent.isOnCall());
        evaluate();
    }

    //Inspect the selection user made on a dialog
    public void onEvent(DialogEvent.SelectionMade event) {
        // A negative CONNECT_PROMPT or NETWORK_TEST_ERROR_PROMPT ends the session, so both cases
        // below only ever see isPositive true. Other non-ending dialog types change no metric and
        // skip evaluation.
        SosDialogPresenter.Type type = event.getType();
        boolean isPositive = event.isPositive();

        if (dialogSelectionEndsSession(type, isPositive)) {
            Metric.SessionEnding.setSatisfied(true);
            evaluate();
        } else {
            switch (type) {
                case CONNECT_PROMPT:
                    Metric.UserConfirmed.setSatisfied(isPositive);
                    evaluate();
                    break;
                case NETWORK_TEST_ERROR_PROMPT:
                    Metric.NetworkTestComplete.setSatisfied(true);
                    evaluate();
                    break;
            }
        }
    }

    //Whether the selection made on a dialog ends the session
    public static boolean dialogSelectionEndsSession(SosDialogPresenter.Type type, boolean isPositive) {
        // Example: DISCONNECT_PROMPT answered yes ends the session, and CONNECT_PROMPT answered no
        // ends it. Types not listed never end it.
        switch (type) {
            //Prompts which end the session depending on the selection
            case DISCONNECT_PROMPT:
                return isPositive;
            case NETWORK_TEST_ERROR_PROMPT:
            case CONNECT_PROMPT:
            case CONTINUE_WAITING_PROMPT:
                return !isPositive;
            //Prompts which always end the session
            case CONNECTING_STATUS:
            case RECONNECT_PROMPT:
            case NETWORK_TEST:
                return true;
            default:
                return false;
        }
    }

    //Network test passed completes the test; a failure without error ends the session
    public void onEvent(NetworkCheckEvent.Complete event) {
        // A failed test that reports an error changes neither metric, so NETWORK_TEST stays unmet
        // until a positive NETWORK_TEST_ERROR_PROMPT selection completes it.
        if (event.isPassed()) {
            Metric.NetworkTestComplete.setSatisfied(true);
        } else if (!event.isError()) {
            Metric.SessionEnding.setSatisfied(true);
        }
        evaluate();
    }

    //Permissions were granted by the user
    public void onEvent(OnboardingEvent.PermissionsGranted event) {
        Metric.PermissionsGranted.setSatisfied(true);
        evaluate();
    }

    //Inspect if screen sharing is on or off
    public void onEvent(ApiEvent.ScreenSharingToggled event) {
        boolean screenSharingEnabled = event.isScreenSharingEnabled();
        Metric.ScreenSharingEnabled.setSatisfied(screenSharingEnabled);
        evaluate();
    }

    //Inspect if onboarding is complete
    public void onEvent(OnboardingEvent.Complete event) {
        Metric.OnboardingComplete.setSatisfied(true);
        evaluate();
    }

    //Cancelling onboarding ends the session
    public void onEvent(OnboardingEvent.Cancelled event) {
        Metric.SessionEnding.setSatisfied(true);
        evaluate();
    }

    /**
     * Any fatal session error ends the session through the post-session range.
     */
    public void onEvent(FatalSessionErrorEvent event) {
        Metric.SessionEnding.setSatisfied(true);
        evaluate();
    }

}
