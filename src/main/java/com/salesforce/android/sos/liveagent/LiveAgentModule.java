/*
 * Dagger module that supplies the Live Agent pieces as singletons: a message registry, an affinity
 * token interceptor, and builders for the client, queue and session. The client builder is wired
 * from the registry and interceptor that this module also provides, so it shares those instances.
 * The queue and session builders are only given the Android context.
 */
package com.salesforce.android.sos.liveagent;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.sos.liveagent.deserializer.SosSessionInfoDeserializer;
import com.salesforce.android.sos.liveagent.response.message.SessionEndMessage;
import com.salesforce.android.sos.liveagent.response.message.SessionUpdateMessage;

import dagger2.Provides;

import javax.inject.Singleton;

@dagger2.Module
public class LiveAgentModule {

    @Provides
    @Singleton
    public LiveAgentMessageRegistry provideMessageRegistry() {
        // Maps the two SosClient message type strings to their message classes. Each register call
        // returns the registry, which lets the second call chain onto the first.
        return new LiveAgentMessageRegistry()
                .register("SosClient/SessionEnd", SessionEndMessage.class)
                .register("SosClient/SessionUpdate", SessionUpdateMessage.class);
    }

    @Provides
    @Singleton
    public AffinityTokenInterceptor provideAffinityTokenInterceptor() {
        return new AffinityTokenInterceptor();
    }

    @Provides
    @Singleton
    public LiveAgentClient.Builder provideLiveAgentClientBuilder(
            LiveAgentMessageRegistry messageRegistry,
            AffinityTokenInterceptor affinityTokenInterceptor
    ) {
        return new LiveAgentClient.Builder()
                .omitEmptyArraysOnSend(true)
                .liveAgentMessageRegistry(messageRegistry)
                .interceptors(affinityTokenInterceptor)
                .gsonBuilder(new GsonBuilder()
                        .registerTypeAdapter(SosSessionInfo.class, new SosSessionInfoDeserializer())
                );
    }

    @Provides
    @Singleton
    public LiveAgentQueue.Builder provideLiveAgentQueue(Context context) {
        return new LiveAgentQueue.Builder().with(context);
    }

    @Provides
    @Singleton
    public LiveAgentSession.Builder provideLiveAgentSession(Context context) {
        return new LiveAgentSession.Builder().with(context);
    }

}
