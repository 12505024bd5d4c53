// Stand-in for the app's backend, for local runs and tests: the Salesforce Live Agent REST API
// under /chat/rest/ that the chat and SOS code talks to - a session (key, affinity token), the
// long-poll message queue, chat start/messages/end, the SOS session requests (create, camera
// status, metadata) and agent availability. Messages the session produces wait in its queue until
// the client polls System/Messages.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import okhttp3.mockwebserver.MockResponse;

final class SalesforceLiveAgentRoutes {

    private static final class Session {
        final String key = UUID.randomUUID().toString();
        final String id = UUID.randomUUID().toString();
        final String affinity = Integer.toHexString(key.hashCode());
        final List<Object> queue = new ArrayList<>();
        int sequence;
        boolean chatting;
    }

    private SalesforceLiveAgentRoutes() {
    }

    static void register(Router router) {
        router.get("/chat/rest/System/SessionId", call -> {
            Session session = new Session();
            call.state.liveAgentSessions.put(session.key, session);
            return Json.obj("key", session.key, "id", session.id, "affinityToken", session.affinity, "clientPollTimeout", 40);
        });
        router.get("/chat/rest/System/Messages", call -> {
            Session session = session(call);
            // The real Live Agent API holds this poll open for up to the client poll timeout
            // before it answers 204 with no messages; this stub answers 204 at once whenever the
            // queue is empty.
            if (session.queue.isEmpty()) return new MockResponse().setResponseCode(204);
            List<Object> messages = new ArrayList<>(session.queue);
            session.queue.clear();
            return Json.obj("messages", messages, "sequence", ++session.sequence, "offset", session.sequence);
        });
        router.post("/chat/rest/Chasitor/ChasitorInit", call -> {
            Session session = session(call);
            session.chatting = true;
            session.queue.add(Json.obj("type", "ChatRequestSuccess", "message", Json.obj("queuePosition", 0, "connectionTimeout", 150000)));
            session.queue.add(Json.obj("type", "ChatEstablished", "message", Json.obj("name", "Support agent", "userId", "agent-1")));
            return Router.text("OK");
        });
        router.post("/chat/rest/Chasitor/ChatMessage", call -> {
            Session session = session(call);
            // The stand-in agent acknowledges every message it gets.
            session.queue.add(Json.obj("type", "ChatMessage", "message", Json.obj("name", "Support agent",
                    "text", "Received: " + call.str("text"), "agentId", "agent-1")));
            return Router.text("OK");
        });
        router.post("/chat/rest/Chasitor/ChatEnd", call -> {
            Session session = session(call);
            session.chatting = false;
            session.queue.add(Json.obj("type", "ChatEnded", "message", Json.obj("reason", "client")));
            return Router.text("OK");
        });
        router.post("/chat/rest/SosClient/SosRequest", call -> {
            Session session = session(call);
            session.queue.add(Json.obj("type", "SosClient/SessionUpdate", "message", Json.obj("sessionData", Json.obj(
                    "sfdcSosSessionId", session.id, "isAnswered", false, "sessionState", "CREATED", "sosVersion", call.str("sosVersion"),
                    "sosAppVersion", call.str("sosAppVersion"), "isSessionRecordingEnabled", false, "isBackwardFacingCameraEnabled", false,
                    "isCameraEnabled", false, "metaVersion", 0, "meta", String.valueOf(call.str("defaultMeta"))))));
            return Router.text("OK");
        });
        router.post("/chat/rest/SosClient/CameraStatus", call -> {
            session(call);
            return Router.text("OK");
        });
        router.post("/chat/rest/SosClient/PatchMetadata", call -> {
            session(call);
            return Router.text("OK");
        });
        router.post("/chat/rest/SosClient/AgentAvailability", call -> Json.obj("messages", List.of(
                Json.obj("type", "AgentAvailabilityResponse", "message", Json.obj("isAvailable", true)))));
    }

    private static Session session(Router.Call call) {
        // Only the session key is checked here; the real API also expects the affinity token and
        // API version headers on these requests, which this stub ignores.
        String key = call.header("X-LIVEAGENT-SESSION-KEY");
        Session session = key == null ? null : (Session) call.state.liveAgentSessions.get(key);
        if (session == null) throw new Router.Fail(403, Json.obj("message", "Unknown session key"));
        return session;
    }
}
