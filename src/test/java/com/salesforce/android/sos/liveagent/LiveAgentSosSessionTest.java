/*
 * Feeds live-agent messages straight into a LiveAgentSosSession through onMessagesResponse and
 * checks the state it reaches and the events it posts. The test registers itself on the session's
 * EventBus, so its three onEvent methods collect state changes, meta changes and errors into lists
 * that the tests assert on. createSession builds a fresh bus and session before each test, and a
 * test may call it again partway through to start over. Those lists are fields of the test
 * instance, so they keep what the earlier session posted.
 */
package com.salesforce.android.sos.liveagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;
import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.Client;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.liveagent.deserializer.SosSessionInfoDeserializer;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The SOS client's side of the session: how the live-agent messages move its state and what it
 * posts for them.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAgentSosSessionTest {
    /**
     * SosSessionInfoDeserializer is registered here, and this Gson is handed to every
     * LiveAgentMessage that receive builds, so the message content is read with that adapter.
     */
    private final Gson mGson = new GsonBuilder()
            .registerTypeAdapter(SosSessionInfo.class, new SosSessionInfoDeserializer()).create();
    /**
     * States in the order the session posts them; the first test compares the whole sequence.
     */
    private final List<ClientState> mStates = new ArrayList<>();
    private final List<ClientEvent.MetaChanged> mMetaChanges = new ArrayList<>();
    private final List<ClientEvent.Error> mErrors = new ArrayList<>();
    private LiveAgentSosSession mSession;

    /**
     * greenrobot's EventBus (de.greenrobot) finds subscribers by the method name onEvent and its
     * parameter type, so these methods need no annotation.
     */
    public void onEvent(ClientEvent.StateChange event) {
        mStates.add(event.getState());
    }

    public void onEvent(ClientEvent.MetaChanged event) {
        mMetaChanges.add(event);
    }

    public void onEvent(ClientEvent.Error event) {
        mErrors.add(event);
    }

    @Before
    public void createSession() {
        // With throwSubscriberException(true), an exception from a subscriber here, such as a list
        // call, is raised to the poster rather than only logged. With
        // sendNoSubscriberEvent(false), events that no method handles are dropped quietly.
        EventBus bus = EventBus.builder().throwSubscriberException(true).sendNoSubscriberEvent(false).build();
        bus.register(this);
        // The bus goes into the constructor and is also written into Client's mBus field, so
        // events posted through that field reach this test's onEvent methods.
        mSession = new LiveAgentSosSession(new SosOptions("127.0.0.1:9", "00D000000000001", "572000000000001"),
                new VersionInformation("app", "1.0 (1)", "1.0.0", "android", "15"),
                new LiveAgentClient.Builder(), new LiveAgentSession.Builder(), new LiveAgentQueue.Builder(),
                new AffinityTokenInterceptor(), new SosRequestFactory(), bus);
        ((Client) mSession).mBus = bus;
    }

    /**
     * Wraps one message in a MessagesResponse and hands it to the session directly, the way a poll
     * result would arrive.
     */
    private void receive(String type, String json) {
        mSession.onMessagesResponse(new MessagesResponse(Collections.singletonList(
                new LiveAgentMessage(type, JsonParser.parseString(json), mGson)), 1));
    }

    /**
     * The meta is JSON carried inside a JSON string, so its quotes are escaped. For example,
     * update("CREATED", 1, "{\"agentHold\":true}") gives sessionData with sessionState CREATED,
     * metaVersion 1 and meta "{\"agentHold\":true}".
     */
    private static String update(String state, int metaVersion, String meta) {
        return "{\"sessionData\":{\"sfdcSosSessionId\":\"s-1\",\"sessionState\":\"" + state + "\",\"metaVersion\":"
                + metaVersion + ",\"meta\":\"" + meta.replace("\"", "\\\"") + "\"}}";
    }

    @Test
    public void sessionUpdatesMoveTheStateAndNewerMetaIsPosted() {
        receive("SosClient/SessionUpdate", update("CREATED", 1, "{\"agentHold\":true}"));
        assertEquals(ClientState.Created, mSession.mState);
        // The session id is taken from sfdcSosSessionId in the update body.
        assertEquals("s-1", mSession.getSessionInfo().getSessionId());
        assertEquals(1, mMetaChanges.size());
        // The first meta has nothing before it, so previousMeta is null.
        assertNull(mMetaChanges.get(0).getPreviousMeta());
        assertTrue(mMetaChanges.get(0).getMeta().isAgentHold());

        // The same meta version again changes the state only.
        receive("SosClient/SessionUpdate", update("ANSWERED", 1, "{\"agentHold\":true}"));
        // An ANSWERED session state maps to ClientState.Established.
        assertEquals(ClientState.Established, mSession.mState);
        assertEquals(1, mMetaChanges.size());

        // Version 2 is above the last one seen (1), so this meta is posted.
        receive("SosClient/SessionUpdate", update("ANSWERED", 2, "{\"agentHold\":false}"));
        assertEquals(2, mMetaChanges.size());
        // The previous meta is the one of the last update, the agent's hold now lifted.
        assertTrue(mMetaChanges.get(1).getPreviousMeta().isAgentHold());
        assertFalse(mMetaChanges.get(1).getMeta().isAgentHold());

        receive("SosClient/SessionEnd", "{}");
        assertEquals(ClientState.Ended, mSession.mState);
        // Four messages produced three state events. The second ANSWERED update left the state at
        // Established and posted no repeat.
        assertEquals(Arrays.asList(ClientState.Created, ClientState.Established, ClientState.Ended), mStates);
    }

    @Test
    public void asyncErrorsEndTheSessionOrReportNoAgent() {
        // A failed result whose message contains AgentNotAvailable moves the session to NoAgent
        // and posts no Error event.
        receive("AsyncResult", "{\"isSuccess\":false,\"errorMessage\":\"Routing failed. AgentNotAvailable: nobody\"}");
        assertEquals(ClientState.NoAgent, mSession.mState);
        assertTrue(mErrors.isEmpty());

        // A fresh session and bus. mErrors is still empty from the first part, so the size of 1
        // checked below counts only the new error.
        createSession();
        receive("AsyncResult", "{\"isSuccess\":true}");
        // A successful AsyncResult leaves this new session Disconnected.
        assertEquals(ClientState.Disconnected, mSession.mState);

        receive("AsyncResult", "{\"isSuccess\":false,\"errorMessage\":\"Invalid request\"}");
        assertEquals(1, mErrors.size());
        assertTrue(mErrors.get(0).getDescription().contains("Invalid request"));
        // Ending a session that never reached the server ends it at once.
        assertEquals(ClientState.Ended, mSession.mState);
    }
}
