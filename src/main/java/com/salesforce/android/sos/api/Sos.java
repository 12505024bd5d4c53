/*
 * Keeps all session state in static fields, so the class acts as one process-wide instance.
 * startSession resets that state, starts activity tracking and binds SosService. Once bound,
 * Connection registers on the service's bus, and its onEvent handlers mirror the state, session id
 * and hold state into the static fields and pass events on to the host's listeners. release undoes
 * the binding and tracking. It runs after a failed bind, a lost or null binding, or a
 * ShutdownEvent, after which a new session can start.
 */
package com.salesforce.android.sos.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.sos.av.AVAudioLevelEvent;
import com.salesforce.android.sos.av.AVVideoEvent;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.dialog.SosDialogPresenter;
import com.salesforce.android.sos.service.ShutdownEvent;
import com.salesforce.android.sos.service.SosBinder;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.state.MuteStateEvent;
import com.salesforce.android.sos.state.SosHoldStateEvent;
import com.salesforce.android.sos.state.SosStateEvent;
import com.salesforce.android.sos.tracker.ActivityTracker;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The SDK's public entry: starts an SOS session (binding {@link SosService} with the options and
 * configuration), ends it, controls its audio, video, screen sharing and pause, and tells the
 * host's listeners what happens. One session runs at a time.
 */
public final class Sos {
    private static final String VERSION = "1.0.0";

    /**
     * Copy-on-write sets let listeners be added or removed even from inside a callback without
     * disturbing an iteration in progress; a listener added twice is kept once.
     */
    private static final Set<SosAVListener> sAVListeners = new CopyOnWriteArraySet<>();
    private static final Set<SosHoldListener> sHoldListeners = new CopyOnWriteArraySet<>();
    private static final Set<SosShareTypeListener> sShareTypeListeners = new CopyOnWriteArraySet<>();

    @Nullable
    private static Context sContext;
    /**
     * Non-null only between onServiceConnected and release; API calls made outside that window do
     * nothing.
     */
    @Nullable
    private static SosService sService;
    /**
     * isSessionActive rests only on this field, which is set before binding and cleared in
     * release.
     */
    @Nullable
    private static Connection sConnection;
    @Nullable
    private static String sSessionId;
    private static SosState sState = SosState.Idle;
    private static SosHoldState sHoldState = SosHoldState.NoHold;
    private static boolean sScreenSharingEnabled = true;

    private Sos() {
    }

    public static String getVersion() {
        return VERSION;
    }

    /**
     * Starts a session from the given activity. Returns false, doing nothing, while another
     * session is active.
     */
    public static boolean startSession(@NonNull Activity activity, @NonNull SosOptions options,
            @NonNull SosConfiguration configuration) {
        if (isSessionActive()) {
            return false;
        }
        // Only the application context is kept, so the static field does not hold the activity
        // after it is gone.
        sContext = activity.getApplicationContext();
        // Per-session values are reset here, but listeners stay registered from one session to the
        // next.
        sHoldState = SosHoldState.NoHold;
        sScreenSharingEnabled = true;
        sSessionId = null;
        ActivityTracker.getInstance().startTracking(activity);

        Intent intent = new Intent(sContext, SosService.class)
                .putExtra(SosOptions.class.getName(), options)
                .putExtra(SosConfiguration.class.getName(), configuration);
        // A fresh Connection per session lets the sConnection == this checks tell a late callback
        // from an earlier binding apart from the current one.
        sConnection = new Connection();
        // Set before binding, since onServiceConnected comes later; getState reports Initializing
        // until the service's first SosStateEvent arrives.
        sState = SosState.Initializing;
        // When bindService returns false, release unbinds, stops tracking and resets the state, so
        // the caller gets false and can try again.
        if (!sContext.bindService(intent, sConnection, Context.BIND_AUTO_CREATE)) {
            release();
            return false;
        }
        return true;
    }

    /** True from {@link #startSession} until the session has shut down. */
    public static boolean isSessionActive() {
        return sConnection != null;
    }

    public static SosState getState() {
        return sState;
    }

    /** The live-agent session id once the session exists on the server, else null. */
    @Nullable
    public static String getId() {
        return sSessionId;
    }

    /**
     * Ends the session. With a prompt, the user is first asked to confirm; without, it ends at
     * once.
     */
    public static void endSession(boolean prompt) {
        // Read once, so the null check and the calls below use the same service.
        SosService service = sService;
        if (service == null) {
            return;
        }
        if (prompt) {
            // Only the dialog is shown here; this call does not stop the session.
            service.mDialogController.show(SosDialogPresenter.Type.DISCONNECT_PROMPT);
        } else {
            service.stopSos();
        }
    }

    public static void setAudioEnabled(boolean enabled) {
        post(new ApiEvent.AudioToggled(enabled));
    }

    public static void setTwoWayVideoEnabled(boolean enabled) {
        post(new ApiEvent.CameraToggled(enabled));
    }

    public static void setSessionPaused(boolean paused) {
        post(new ApiEvent.SessionPauseToggled(paused));
    }

    public static void setScreenSharingEnabled(boolean enabled) {
        // Unlike the other setters, this one also stores the flag, so isScreenSharingEnabled
        // answers without a bound service. Share-type listeners are told directly here rather than
        // through a bus event.
        sScreenSharingEnabled = enabled;
        post(new ApiEvent.ScreenSharingToggled(enabled));
        for (SosShareTypeListener listener : sShareTypeListeners) {
            listener.onScreenSharingToggled(enabled);
        }
    }

    public static boolean isScreenSharingEnabled() {
        return sScreenSharingEnabled;
    }

    public static SosHoldState getHoldState() {
        return sHoldState;
    }

    public static void addAVListener(SosAVListener listener) {
        sAVListeners.add(listener);
    }

    public static void removeAVListener(SosAVListener listener) {
        sAVListeners.remove(listener);
    }

    public static void addHoldListener(SosHoldListener listener) {
        sHoldListeners.add(listener);
    }

    public static void removeHoldListener(SosHoldListener listener) {
        sHoldListeners.remove(listener);
    }

    public static void addShareTypeListener(SosShareTypeListener listener) {
        sShareTypeListeners.add(listener);
    }

    public static void removeShareTypeListener(SosShareTypeListener listener) {
        sShareTypeListeners.remove(listener);
    }

    /**
     * Events are dropped, not queued, when no service or bus is present, for example before
     * onServiceConnected or after release.
     */
    private static void post(Object event) {
        SosService service = sService;
        if (service != null && service.mBus != null) {
            service.mBus.post(event);
        }
    }

    private static void release() {
        // Unregisters first, so no further bus events reach this connection's handlers during
        // teardown.
        if (sService != null && sService.mBus != null && sService.mBus.isRegistered(sConnection)) {
            sService.mBus.unregister(sConnection);
        }
        if (sContext != null && sConnection != null) {
            // release can run after the binding is already gone, so the exception is swallowed and
            // the rest of the reset still happens.
            try {
                sContext.unbindService(sConnection);
            } catch (IllegalArgumentException ignored) {
                // not bound any more
            }
        }
        ActivityTracker.getInstance().stopTracking();
        // sSessionId and sHoldState are left as they were, so getId keeps the last session's id
        // until the next startSession clears it.
        sService = null;
        sConnection = null;
        sState = SosState.Idle;
    }

    /** The binding to the session's service; while bound it also follows the session's bus. */
    public static class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder is taken to be SosBinder; registering on the service's bus has it deliver
            // the service's events to the onEvent methods below.
            sService = ((SosBinder) binder).getService();
            sService.mBus.register(this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the current session's connection releases, so a late callback from an earlier
            // binding cannot tear down a newer session.
            if (sConnection == this) {
                release();
            }
        }

        @Override
        public void onNullBinding(ComponentName name) {
            if (sConnection == this) {
                release();
            }
        }

        public void onEvent(SosStateEvent event) {
            sState = event.getState();
        }

        public void onEvent(ClientEvent.Created event) {
            // Set only when the client reports the session created, so getId returns null until
            // then.
            sSessionId = event.getSessionInfo().getSessionId();
        }

        public void onEvent(SosHoldStateEvent event) {
            // The static hold state is updated before the listeners run, so a listener that calls
            // getHoldState sees the new value.
            sHoldState = event.getHoldState();
            for (SosHoldListener listener : sHoldListeners) {
                listener.onHoldStateChanged(event.getPreviousHoldState(), event.getHoldState());
            }
        }

        public void onEvent(CaptureEvent.ShareTypeChange event) {
            for (SosShareTypeListener listener : sShareTypeListeners) {
                listener.onShareTypeChange(event.getCurrentShareType());
            }
        }

        public void onEvent(MuteStateEvent.LocalAudio event) {
            for (SosAVListener listener : sAVListeners) {
                // The event reports muting while listeners take an enabled flag, hence the
                // negation: muted true is delivered as false.
                listener.onLocalAudioToggled(!event.isMuted());
            }
        }

        public void onEvent(MuteStateEvent.AgentAudio event) {
            for (SosAVListener listener : sAVListeners) {
                listener.onAgentAudioToggled(!event.isMuted());
            }
        }

        public void onEvent(AVAudioLevelEvent event) {
            for (SosAVListener listener : sAVListeners) {
                listener.onAudioLevel(event.getAudioLevel());
            }
        }

        public void onEvent(AVVideoEvent event) {
            for (SosAVListener listener : sAVListeners) {
                listener.onVideoToggled(event.isVideoEnabled());
            }
        }

        public void onEvent(ShutdownEvent event) {
            // As with the binding callbacks, only the current connection releases on shutdown.
            if (sConnection == this) {
                release();
            }
        }
    }
}
