package com.salesforce.android.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.api.SosState;
import com.salesforce.android.sos.client.Client;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.client.SessionInfo;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.tracker.ActivityTracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import de.greenrobot.event.EventBusException;

import stubserver.StubServer;

/**
 * A host app starts an SOS session with the SDK's public entry, against the live-agent server
 * stand-in: the session's service runs the lifecycle up to INITIALIZING, creates a live-agent
 * session and sends the SOS request, and the server's session update (state CREATED) reaches the
 * SDK's client. Ending it from the host then runs the lifecycle to ENDED.
 */
@RunWith(RobolectricTestRunner.class)
public class SosSessionStartTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.shutdown();
    }

    @Test
    public void startSessionReachesTheLiveAgentServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SosOptions options = new SosOptions(server.hostAndPort(), "00D000000000001", "572000000000001");
        SosConfiguration configuration = new SosConfiguration.Builder()
                .onboardingUiEnabled(false)
                .networkTestEnabled(false)
                .build();

        // Robolectric does not create bound services itself: the service is created here with
        // the intent the SDK binds with, and its binder is handed to bindService. The SDK tracks
        // the host activity before it binds, so the tracking starts first here too.
        ActivityTracker.getInstance().startTracking(host);
        Intent intent = new Intent(app, SosService.class)
                .putExtra(SosOptions.class.getName(), options)
                .putExtra(SosConfiguration.class.getName(), configuration);
        ServiceController<SosService> service = Robolectric.buildService(SosService.class, intent).create();
        IBinder binder = service.get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SosService.class), binder);

        assertTrue(Sos.startSession(host, options, configuration));

        // The server's session update makes the SDK start the AV session, whose OpenTok native
        // part (absent from the served AAR) cannot load here: that first AV step is where the run
        // stops.
        Client client = (Client) service.get().mClient;
        Throwable avFailure = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (client.mState != ClientState.Created && System.currentTimeMillis() < deadline) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (EventBusException e) {
                avFailure = rootCause(e);
                break;
            }
            Thread.sleep(20);
        }

        assertEquals(ClientState.Created, client.mState);
        assertTrue(String.valueOf(avFailure), avFailure == null || String.valueOf(avFailure.getMessage()).contains("com.opentok"));
        SessionInfo info = ((SessionInfoSource) client).getSessionInfo();
        assertNotNull(info);
        assertNotNull(info.getSessionId());
        assertTrue(Sos.isSessionActive());
        assertEquals(SosState.Initializing, Sos.getState());
        assertEquals(LifecycleState.INITIALIZING, service.get().mLifecycle.getCurrentState());

        // Ending it from the host deletes the live-agent session and stops the service.
        Sos.endSession(false);
        deadline = System.currentTimeMillis() + 10_000;
        while (Sos.isSessionActive() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(Sos.isSessionActive());
        assertEquals(ClientState.Ended, client.mState);
        assertEquals(LifecycleState.ENDED, service.get().mLifecycle.getCurrentState());
    }

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }
}
