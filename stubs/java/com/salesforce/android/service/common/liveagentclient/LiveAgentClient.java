// Stand-in for the Salesforce service SDK's Live Agent REST client (not served by any registry):
// sends requests to https://<pod>/chat/rest/... with OkHttp and reads the JSON replies with Gson
// (session creation, long-polled messages, session deletion and the callers' own requests).
package com.salesforce.android.service.common.liveagentclient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;
import com.salesforce.android.service.common.liveagentclient.response.MessagesResponse;
import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Sends Live Agent REST calls with OkHttp to https URLs on the pod and reads the JSON replies with
 * Gson. It uses the pod, the Gson builder and the interceptors; the other builder settings are
 * stored but never read by this stub.
 */
public class LiveAgentClient {
    public static final int API_VERSION = 43;

    private final String mPod;
    private final Gson mGson;
    private final HttpClient mHttpClient;
    private final boolean mOmitEmptyArrays;

    private LiveAgentClient(Builder builder) {
        mPod = builder.mPod;
        mGson = builder.mGsonBuilder.create();
        mOmitEmptyArrays = builder.mOmitEmptyArrays;
        HttpClient.Builder http = HttpFactory.client();
        for (Interceptor interceptor : builder.mInterceptors) {
            http.addInterceptor(interceptor);
        }
        mHttpClient = http.build();
    }

    /** Sends one request and reads the reply into the given type. */
    public <T> T send(LiveAgentRequest request, Class<T> responseClass) throws IOException {
        String body = mHttpClient.execute(request.build(mPod, mGson, API_VERSION));
        // A LiveAgentStringResponse wraps the raw reply text and skips Gson, so its body need not
        // be JSON.
        if (responseClass == LiveAgentStringResponse.class) {
            return responseClass.cast(new LiveAgentStringResponse(body));
        }
        return mGson.fromJson(body, responseClass);
    }

    SessionInfo createSession() throws IOException {
        HttpRequest request = HttpFactory.request()
                .url(url("System/SessionId"))
                .addHeader("x-liveagent-api-version", String.valueOf(API_VERSION))
                .addHeader("x-liveagent-affinity", "null")
                .get()
                .build();
        return mGson.fromJson(mHttpClient.execute(request), SessionInfo.class);
    }

    /** One long poll; an empty reply (no messages before the server's timeout) gives no messages. */
    MessagesResponse messages(SessionInfo session, int ack) throws IOException {
        HttpRequest request = HttpFactory.request()
                .url(url("System/Messages") + "?ack=" + ack)
                .addHeader("x-liveagent-api-version", String.valueOf(API_VERSION))
                .addHeader("x-liveagent-session-key", session.getSessionKey())
                .addHeader("x-liveagent-affinity", session.getAffinityToken())
                .get()
                .build();
        String body = mHttpClient.execute(request);
        List<LiveAgentMessage> messages = new ArrayList<>();
        if (body.trim().isEmpty()) {
            return new MessagesResponse(messages, ack);
        }
        JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
        JsonArray array = reply.has("messages") ? reply.getAsJsonArray("messages") : new JsonArray();
        for (JsonElement element : array) {
            JsonObject message = element.getAsJsonObject();
            // Each message's content is kept as its raw JSON element together with the Gson
            // instance. The message registry given to the builder is not consulted here.
            messages.add(new LiveAgentMessage(message.get("type").getAsString(), message.get("message"), mGson));
        }
        // A reply without a sequence keeps the ack that was sent. The next poll then asks from the
        // same point.
        int sequence = reply.has("sequence") ? reply.get("sequence").getAsInt() : ack;
        return new MessagesResponse(messages, sequence);
    }

    void deleteSession(SessionInfo session) throws IOException {
        HttpRequest request = HttpFactory.request()
                .url(url("System/SessionId/" + session.getSessionKey()))
                .addHeader("x-liveagent-api-version", String.valueOf(API_VERSION))
                .addHeader("x-liveagent-session-key", session.getSessionKey())
                .addHeader("x-liveagent-affinity", session.getAffinityToken())
                .delete()
                .build();
        mHttpClient.execute(request);
    }

    private String url(String path) {
        return String.format("https://%s/chat/rest/%s", mPod, path);
    }

    public static class Builder {
        private String mPod;
        private GsonBuilder mGsonBuilder = new GsonBuilder();
        private Interceptor[] mInterceptors = new Interceptor[0];
        private boolean mOmitEmptyArrays;
        private LiveAgentMessageRegistry mRegistry = new LiveAgentMessageRegistry();

        public Builder liveAgentPod(String pod) {
            mPod = pod;
            return this;
        }

        public Builder gsonBuilder(GsonBuilder gsonBuilder) {
            mGsonBuilder = gsonBuilder;
            return this;
        }

        public Builder interceptors(Interceptor... interceptors) {
            mInterceptors = interceptors;
            return this;
        }

        public Builder omitEmptyArraysOnSend(boolean omit) {
            mOmitEmptyArrays = omit;
            return this;
        }

        public Builder liveAgentMessageRegistry(LiveAgentMessageRegistry registry) {
            mRegistry = registry;
            return this;
        }

        public LiveAgentClient build() {
            if (mPod == null) {
                throw new IllegalStateException("LiveAgent pod must be set");
            }
            return new LiveAgentClient(this);
        }
    }
}
