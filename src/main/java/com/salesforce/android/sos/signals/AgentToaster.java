/*
 * Listens on the event bus for share type, local mute, phone state and connection strength events,
 * and turns each one it recognises into a toast id sent to the agent as signal data. Events arrive
 * only between setup and teardown. Each handler maps its event to at most one id and passes it to
 * sendToast, which forwards it through the injected SignalSender. Values that match no case send
 * nothing.
 */
package com.salesforce.android.sos.signals;

import android.content.Context;

import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.monitor.ConnectionStrengthEvent;
import com.salesforce.android.sos.phone.PhoneEvent;
import com.salesforce.android.sos.state.MuteStateEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * A class that tracks events on the client/customer side and sends a remoteToast signal to the
 * agent so they can be alerted to changes that have occurred on the other side of the connection
 */
public class AgentToaster implements Component {

    /**
     * This is the signal key for every toast below, and the toast id travels as the signal's data.
     */
    public static final String SIGNAL_KEY_SHOW_REMOTE_TOAST = "showToastById";
    public static final String REMOTE_TOAST_ENABLED_MUTE = "SDK.customerEnabledMute";
    public static final String REMOTE_TOAST_DISABED_MUTE = "SDK.customerDisabledMute";
    public static final String REMOTE_TOAST_ENABLED_VIDEO = "SDK.customerEnabledAgentVideo";
    public static final String REMOTE_TOAST_DISABLED_VIDEO = "SDK.customerDisabledAgentVideo";
    public static final String REMOTE_TOAST_CHANGED_ORIENTATION = "SDK.customerChangedOrientation";
    public static final String REMOTE_TOAST_AUDIO_INTERRUPT_STARTED = "SDK.audioInterruptStarted";
    public static final String REMOTE_TOAST_AUDIO_INTERRUPT_ENDED = "SDK.audioInterruptEnded";
    public static final String REMOTE_TOAST_SHARING_FRONT_CAMERA = "SDK.sharingFrontCamera";
    public static final String REMOTE_TOAST_SHARING_BACK_CAMERA = "SDK.sharingBackCamera";
    public static final String REMOTE_TOAST_SHARING_SCREEEN = "SDK.sharingScreen";
    public static final String REMOTE_TOAST_POOR_NETWORK = "SDK.poorNetwork";

    @Inject public EventBus mBus;
    @Inject public Context mContext;
    @Inject public ShareType mShareType;
    @Inject public SignalSender mSignalSender;

    @Inject
    public AgentToaster() {
    }

    /**
     * The id goes to SignalSender unchecked. SignalSender keeps unsent signals in a map keyed by
     * signal key, and every toast shares one key, so a toast queued while no session or connection
     * exists replaces any toast queued before it.
     */
    private void sendToast(String toastId) {
        mSignalSender.sendSignal(SIGNAL_KEY_SHOW_REMOTE_TOAST, toastId);
    }

    @Override
    public void setup() {
        // Registering subscribes every onEvent overload below at once, and teardown must
        // unregister the same instance.
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEvent(CaptureEvent.ShareTypeChange event) {
        // Only these three share types send a toast, and any other value leaves the switch
        // silently.
        switch (event.getCurrentShareType()) {
            case FrontFacingCamera:
                sendToast(REMOTE_TOAST_SHARING_FRONT_CAMERA);
                break;
            case BackFacingCamera:
                sendToast(REMOTE_TOAST_SHARING_BACK_CAMERA);
                break;
            case ScreenSharing:
                sendToast(REMOTE_TOAST_SHARING_SCREEEN);
                break;
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(MuteStateEvent.LocalAudio event) {
        // Each mute event sends a toast, even if it repeats the previous state, so the agent sees
        // every reported change.
        if (event.isMuted()) {
            sendToast(REMOTE_TOAST_ENABLED_MUTE);
        } else {
            sendToast(REMOTE_TOAST_DISABED_MUTE);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(PhoneEvent event) {
        // State 0 sends the interrupt-ended id, states 1 and 2 both send interrupt-started, and
        // any other state sends nothing.
        switch (event.getState()) {
            case 0:
                sendToast(REMOTE_TOAST_AUDIO_INTERRUPT_ENDED);
                break;
            case 1: // Fall through
            case 2:
                sendToast(REMOTE_TOAST_AUDIO_INTERRUPT_STARTED);
                break;
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(ConnectionStrengthEvent event) {
        // Only a strength of 2 produces a toast, and every other value, including a later
        // improvement, sends no signal.
        switch (event.getSnapshot().getStrength()) {
            case 2:
                sendToast(REMOTE_TOAST_POOR_NETWORK);
                break;
        }
    }

}
