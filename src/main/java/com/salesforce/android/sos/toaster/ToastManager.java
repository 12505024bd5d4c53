/*
 * Turns event-bus events about field masking, session shutdown, camera preview failure and
 * lifecycle changes into toasts shown through Toaster. The injected fields must be set before
 * setup() registers this object on the bus, and teardown() unregisters it. Every toast passes two
 * gates, the lifecycle and share-type check in isToastingApplicable and the configuration's
 * per-toast disable switch. Entering a post-session state cancels the toast currently on screen.
 */
package com.salesforce.android.sos.toaster;

import static com.salesforce.android.sos.api.SosToast.END_SESSION_CONNECTION_TIMEOUT;
import static com.salesforce.android.sos.api.SosToast.END_SESSION_ERROR;
import static com.salesforce.android.sos.api.SosToast.END_SESSION_INSUFFICIENT_NETWORK;
import static com.salesforce.android.sos.api.SosToast.END_SESSION_LOCAL;
import static com.salesforce.android.sos.api.SosToast.END_SESSION_NETWORK_LOST;
import static com.salesforce.android.sos.api.SosToast.END_SESSION_NO_AGENTS;
import static com.salesforce.android.sos.api.SosToast.END_SESSION_REMOTE;
import static com.salesforce.android.sos.api.SosToast.END_SESSION_TIMEOUT;
import static com.salesforce.android.sos.api.SosToast.END_SESSION_UNKNOWN;
import static com.salesforce.android.sos.api.SosToast.MASKED_FIELDS_EXPOSED;
import static com.salesforce.android.sos.api.SosToast.MASKED_FIELDS_HIDDEN;
import static com.salesforce.android.sos.api.SosToast.SESSION_OFF_HOLD;
import static com.salesforce.android.sos.api.SosToast.SESSION_ON_HOLD;
import static com.salesforce.android.sos.api.SosToast.UNEXPECTED_CAMERA_ERROR;
import static com.salesforce.android.sos.lifecycle.LifecycleState.CONNECTED;
import static com.salesforce.android.sos.lifecycle.LifecycleState.HOLD;
import static com.salesforce.android.sos.lifecycle.LifecycleState.INITIALIZING;

import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosToast;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.mask.FieldMaskingEvent;
import com.salesforce.android.sos.service.ShutdownEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ToastManager implements Component {
    @Inject
    public Toaster mToaster;

    @Inject
    public EventBus mBus;

    @Inject
    public FieldMasking mFieldMasking;

    @Inject
    public SosConfiguration mSosConfiguration;

    @Inject
    public Lifecycle mLifecycle;

    @Inject
    public ShareType mShareType;

    private long mLastShownPoorNetwork = 0;

    @Inject
    public ToastManager() { }

    /**
     * && binds tighter than ||, so this is true when the state is at least INITIALIZING and the
     * share type is not camera, or the state is post-session, or the toast is an error toast; for
     * example, a non-error toast during camera sharing outside post-session is suppressed.
     */
    private boolean isToastingApplicable(SosToast toast) {
        LifecycleState currentState = mLifecycle.getCurrentState();
        return currentState.isAtLeast(INITIALIZING) && !mShareType.getCurrentShareType().isCamera()
            || currentState.isPostSession() // Always show post session
            || toast.isErrorToast(); // Always allow error toasts
    }

    /**
     * The centered and plain variants apply the same two gates and differ only in where Toaster
     * places the toast.
     */
    private void showCenteredToast(SosToast toast) {
        if (isToastingApplicable(toast) && !mSosConfiguration.isToastDisabled(toast)) {
            mToaster.showCenteredToast(toast);
        }
    }

    private void showToast(SosToast toast) {
        if (isToastingApplicable(toast) && !mSosConfiguration.isToastDisabled(toast)) {
            mToaster.showToast(toast);
        }
    }

    public void onEvent(FieldMaskingEvent fieldMaskingEvent) {
        // Masking toasts are skipped when screen sharing is off, before either gate is checked.
        if(!Sos.isScreenSharingEnabled()) return;

        if (fieldMaskingEvent.isExposed()) {
            showCenteredToast(MASKED_FIELDS_EXPOSED);
        } else {
            showCenteredToast(MASKED_FIELDS_HIDDEN);
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * Maps each shutdown reason to an end-session toast: the Error reason and the four Av reasons
     * all share END_SESSION_ERROR, and any reason not listed falls to END_SESSION_UNKNOWN.
     */
    public void onEvent(ShutdownEvent event) {
        SosToast toast;
        switch (event.getReason()) {
            case Timeout:
                toast = END_SESSION_TIMEOUT;
                break;
            case ConnectionTimeout:
                toast = END_SESSION_CONNECTION_TIMEOUT;
                break;
            case InsufficientNetwork:
                toast = END_SESSION_INSUFFICIENT_NETWORK;
                break;
            case NetworkLost:
                toast = END_SESSION_NETWORK_LOST;
                break;
            case NoAgent:
                toast = END_SESSION_NO_AGENTS;
                break;
            case Local:
                toast = END_SESSION_LOCAL;
                break;
            case Remote:
                toast = END_SESSION_REMOTE;
                break;
            case AvError:
            case Error:
            case AvDisconnect:
            case AvSubscriberLost:
            case AvPublisherLost:
                toast = END_SESSION_ERROR;
                break;
            default:
                toast = END_SESSION_UNKNOWN;
                break;
        }

        showToast(toast);
    }

    /**
     * Shown on every preview failure, subject to the same gates as the other toasts.
     */
    public void onEvent(CameraEvent.PreviewFailed event) {
        showToast(UNEXPECTED_CAMERA_ERROR);
    }

    public void onEvent(LifecycleEvent.NewState newState) {
        LifecycleState state = newState.getState();
        LifecycleState oldState = newState.getOldState();
        switch (state) {
            case PAUSED:
                // With screen sharing off, PAUSED breaks here and skips both the masking reminder
                // and the off-hold check.
                if(!Sos.isScreenSharingEnabled()) break;

                // The exposed-fields reminder is skipped when PAUSED comes straight from
                // CONNECTED, and the case then falls through, so HOLD to PAUSED with exposed
                // fields shows the reminder and then the off-hold toast, which replaces it because
                // Toaster cancels the previous toast.
                if (mFieldMasking.isExposed() && oldState != CONNECTED) {
                    showCenteredToast(MASKED_FIELDS_EXPOSED);
                }
                // Falls through to the hold check.
            case CONNECTED:
                if (oldState == HOLD) {
                    showToast(SESSION_OFF_HOLD);
                }
                break;
            case HOLD:
                showToast(SESSION_ON_HOLD);
                break;
            default:
                break;
        }

        // Checked after the switch for every new state, whichever case matched.
        if (state.isPostSession()) {
            // Cancel toast.
            mToaster.cancelToast();
        }
    }
}
