/*
 * Each case builds a LifecycleEvaluator by hand through start, which sets its fields directly. It
 * then drives the evaluator by posting SDK event objects with post, which returns the state read
 * right after. The test class registers on the same bus, so every NewState the evaluator posts
 * lands in mStates in order. start must come before post in each case because it makes the bus and
 * evaluator that post uses, and calling it again replaces both and clears the recorded states.
 */
package com.salesforce.android.sos.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.av.AVPublisherEvent;
import com.salesforce.android.sos.av.AVSessionEvent;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.dialog.DialogEvent;
import com.salesforce.android.sos.dialog.SosDialogPresenter.Type;
import com.salesforce.android.sos.networkcheck.NetworkCheckEvent;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.phone.PhoneEvent;
import com.salesforce.android.sos.service.ServiceEvent;
import com.salesforce.android.sos.state.BackgroundEvent;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.SosHoldStateEvent;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The session's state machine: which state the metrics give at the start, how the session moves
 * on through its events, and which events end it.
 */
@RunWith(RobolectricTestRunner.class)
public class LifecycleEvaluatorTest {
    private EventBus mBus;
    private LifecycleEvaluator mEvaluator;
    /**
     * Holds every NewState seen on the bus, in order; each start clears it.
     */
    private final List<LifecycleState> mStates = new ArrayList<>();

    /**
     * This EventBus finds subscriber methods by the name onEvent and the parameter type, so this
     * method must stay public and keep its name.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        mStates.add(event.getState());
    }

    private LifecycleState start(SosConfiguration configuration, final boolean permissionsGranted) {
        // throwSubscriberException makes an exception in any subscriber, the evaluator included,
        // propagate out of post and fail the test. sendNoSubscriberEvent(false) stops events that
        // no one handles from producing an extra NoSubscriberEvent.
        mBus = EventBus.builder().throwSubscriberException(true).sendNoSubscriberEvent(false).build();
        mStates.clear();
        mEvaluator = new LifecycleEvaluator();
        mEvaluator.mBus = mBus;
        mEvaluator.mBackgroundTracker = new BackgroundTracker();
        mEvaluator.mPhoneState = () -> false;
        mEvaluator.mConfiguration = configuration;
        // Every permission answers permissionsGranted and none counts as explicitly denied, so one
        // flag switches the whole permission check. The two setters do nothing.
        mEvaluator.mPermissions = new Permissions() {
            @Override
            public boolean isPermissionExplicitlyDenied(String permission) {
                return false;
            }

            @Override
            public boolean isPermissionGranted(String permission) {
                return permissionsGranted;
            }

            @Override
            public void setPermissionDenied(String permission) {
            }

            @Override
            public void showPermissionDeniedAlert() {
            }

            @Override
            public boolean isAllPermissionsGranted() {
                return permissionsGranted;
            }
        };
        MetricWatcher watcher = new MetricWatcher();
        watcher.mBus = mBus;
        watcher.mHandler = new Handler(Looper.getMainLooper());
        mEvaluator.mMetricWatcher = watcher;
        mEvaluator.setup();
        // Registering after setup but before setInitialMetrics lets mStates record the initial
        // state first, such as CUSTOM_INTERACTION in the long case.
        mBus.register(this);
        mEvaluator.setInitialMetrics();
        return mEvaluator.getCurrentState();
    }

    private LifecycleState post(Object event) {
        mBus.post(event);
        return mEvaluator.getCurrentState();
    }

    @Test
    public void theStartSkipsTheStepsTheConfigurationTurnsOff() {
        // Traced: the default configuration gives CUSTOM_INTERACTION, and with field services on
        // it gives ONBOARDING, or PERMISSION_CHECK when permissions are missing. With the
        // permission and onboarding UIs off, missing permissions still lead straight to
        // INITIALIZING.
        assertEquals(LifecycleState.CUSTOM_INTERACTION, start(new SosConfiguration.Builder().build(), true));
        assertEquals(LifecycleState.ONBOARDING,
                start(new SosConfiguration.Builder().fieldServicesEnabled(true).build(), true));
        assertEquals(LifecycleState.PERMISSION_CHECK,
                start(new SosConfiguration.Builder().fieldServicesEnabled(true).build(), false));
        assertEquals(LifecycleState.INITIALIZING, start(new SosConfiguration.Builder()
                .fieldServicesEnabled(true).permissionUiEnabled(false).onboardingUiEnabled(false).build(), false));
    }

    @Test
    public void dialogSelectionsThatEndTheSession() {
        // The boolean is the selection. DISCONNECT_PROMPT ends on true, while CONNECT_PROMPT and
        // NETWORK_TEST_ERROR_PROMPT end on false. CONTINUE_WAITING_PROMPT does not end on true,
        // and CONNECTING_STATUS and RECONNECT_PROMPT end on true.
        assertTrue(LifecycleEvaluator.dialogSelectionEndsSession(Type.DISCONNECT_PROMPT, true));
        assertFalse(LifecycleEvaluator.dialogSelectionEndsSession(Type.DISCONNECT_PROMPT, false));
        assertTrue(LifecycleEvaluator.dialogSelectionEndsSession(Type.CONNECT_PROMPT, false));
        assertFalse(LifecycleEvaluator.dialogSelectionEndsSession(Type.CONNECT_PROMPT, true));
        assertTrue(LifecycleEvaluator.dialogSelectionEndsSession(Type.NETWORK_TEST_ERROR_PROMPT, false));
        assertFalse(LifecycleEvaluator.dialogSelectionEndsSession(Type.CONTINUE_WAITING_PROMPT, true));
        assertTrue(LifecycleEvaluator.dialogSelectionEndsSession(Type.CONNECTING_STATUS, true));
        assertTrue(LifecycleEvaluator.dialogSelectionEndsSession(Type.RECONNECT_PROMPT, true));
    }

    @Test
    public void theConnectPromptStartsOrEndsTheSession() {
        // With onboarding off the session starts at CUSTOM_INTERACTION, where the connect prompt
        // is answered.
        SosConfiguration configuration = new SosConfiguration.Builder().onboardingUiEnabled(false).build();
        start(configuration, true);
        // Accepting moves to INITIALIZING; declining, after a fresh start, goes straight to ENDED.
        assertEquals(LifecycleState.INITIALIZING, post(new DialogEvent.SelectionMade(Type.CONNECT_PROMPT, true)));

        start(configuration, true);
        // Nothing was started, so nothing is left to clean up.
        assertEquals(LifecycleState.ENDED, post(new DialogEvent.SelectionMade(Type.CONNECT_PROMPT, false)));
    }

    @Test
    public void aSessionRunsToConnectedHoldsAndCleansUp() {
        start(new SosConfiguration.Builder().onboardingUiEnabled(false).build(), true);
        // These eight events, from the prompt to the subscriber joining, yield six recorded states
        // from INITIALIZING to CONNECTED, so at least two of them leave the state unchanged.
        post(new DialogEvent.SelectionMade(Type.CONNECT_PROMPT, true));
        post(new ClientEvent.StateChange(ClientState.Creating, ClientState.Created));
        post(new AVSessionEvent.Connected(null));
        post(new AVPublisherEvent.StreamCreated(null, null));
        post(new NetworkCheckEvent.Complete(true, false));
        post(new ClientEvent.StateChange(ClientState.Created, ClientState.Established));
        post(new AVConnectionEvent.Created(null, null));
        assertEquals(LifecycleState.CONNECTED, post(new AVSubscriberEvent.Connected(null)));

        // Each interruption returns to CONNECTED when lifted: an off-hook call and an agent hold
        // give HOLD, and going to the background gives PAUSED.
        assertEquals(LifecycleState.HOLD, post(new PhoneEvent(TelephonyManager.CALL_STATE_OFFHOOK)));
        assertEquals(LifecycleState.CONNECTED, post(new PhoneEvent(TelephonyManager.CALL_STATE_IDLE)));
        assertEquals(LifecycleState.HOLD, post(new SosHoldStateEvent(SosHoldState.HoldAgent, SosHoldState.NoHold)));
        assertEquals(LifecycleState.CONNECTED, post(new SosHoldStateEvent(SosHoldState.NoHold, SosHoldState.HoldAgent)));
        assertEquals(LifecycleState.PAUSED, post(new BackgroundEvent.Enter()));
        assertEquals(LifecycleState.CONNECTED, post(new BackgroundEvent.Leave()));

        // Ending gives CLEANUP, then AV_CLEANUP once the client reaches Ended, and ENDED after the
        // publisher stream is destroyed and the subscriber disconnects.
        assertEquals(LifecycleState.CLEANUP, post(new ServiceEvent.Ending()));
        assertEquals(LifecycleState.AV_CLEANUP, post(new ClientEvent.StateChange(ClientState.Ending, ClientState.Ended)));
        post(new AVPublisherEvent.StreamDestroyed(null, null));
        assertEquals(LifecycleState.ENDED, post(new AVSubscriberEvent.Disconnected(null)));

        // A NewState is recorded for every change, returns included, so HOLD appears twice and
        // CONNECTED follows each interruption. The list starts with the initial state.
        assertEquals(Arrays.asList(LifecycleState.CUSTOM_INTERACTION, LifecycleState.INITIALIZING,
                LifecycleState.AV_CONNECTION, LifecycleState.NETWORK_TEST, LifecycleState.WAITING,
                LifecycleState.JOINING, LifecycleState.CONNECTED,
                LifecycleState.HOLD, LifecycleState.CONNECTED, LifecycleState.HOLD, LifecycleState.CONNECTED,
                LifecycleState.PAUSED, LifecycleState.CONNECTED,
                LifecycleState.CLEANUP, LifecycleState.AV_CLEANUP, LifecycleState.ENDED), mStates);
    }

    @Test
    public void failuresOnTheWayEndTheSession() {
        // Field services are on and onboarding is off; each part restarts so each failure is seen
        // from a fresh evaluator.
        SosConfiguration configuration = new SosConfiguration.Builder().fieldServicesEnabled(true)
                .onboardingUiEnabled(false).build();

        // A network test that failed by itself (an error) waits; one that measured a poor network ends.
        start(configuration, true);
        post(new ClientEvent.StateChange(ClientState.Creating, ClientState.Created));
        post(new AVSessionEvent.Connected(null));
        // Traced: a created stream gives NETWORK_TEST, Complete(false, true) keeps it, and
        // Complete(false, false) moves to CLEANUP.
        assertEquals(LifecycleState.NETWORK_TEST, post(new AVPublisherEvent.StreamCreated(null, null)));
        assertEquals(LifecycleState.NETWORK_TEST, post(new NetworkCheckEvent.Complete(false, true)));
        assertEquals(LifecycleState.CLEANUP, post(new NetworkCheckEvent.Complete(false, false)));

        // Losing the AV session ends a session that was being set up.
        start(configuration, true);
        post(new ClientEvent.StateChange(ClientState.Creating, ClientState.Created));
        post(new AVSessionEvent.Connected(null));
        // A disconnect after the AV session connected, but before any stream, goes to CLEANUP
        // rather than straight to ENDED.
        assertEquals(LifecycleState.CLEANUP, post(new AVSessionEvent.Disconnected(null)));

        // The agent's connection timing out ends the session.
        start(configuration, true);
        // Posted right after start, with nothing set up yet, a timeout goes straight to ENDED
        // without CLEANUP.
        assertEquals(LifecycleState.ENDED, post(new AVConnectionEvent.TimedOut(null, null, 30_000)));
    }
}
