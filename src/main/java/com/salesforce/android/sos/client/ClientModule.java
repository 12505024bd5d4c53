/*
 * Supplies the Gson used for JSON handling, with a custom reconnect-response deserializer and a
 * collection adapter. It also hands out one LiveAgentSosSession under both the SessionClient and
 * SessionInfoSource types.
 */
package com.salesforce.android.sos.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.salesforce.android.service.common.liveagentclient.json.LiveAgentReconnectResponseDeserializer;
import com.salesforce.android.service.common.liveagentclient.response.ReconnectResponse;
import com.salesforce.android.sos.client.serializer.CollectionAdapter;
import com.salesforce.android.sos.liveagent.LiveAgentSosSession;

import dagger2.Provides;

import java.util.Collection;

@dagger2.Module
public class ClientModule {

    @Provides
    public Gson provideGson() {
        // registerTypeAdapter matches ReconnectResponse exactly, while
        // registerTypeHierarchyAdapter makes CollectionAdapter handle Collection and every
        // subtype, such as List or Set.
        return new GsonBuilder()
                .registerTypeAdapter(ReconnectResponse.class, new LiveAgentReconnectResponseDeserializer())
                .registerTypeHierarchyAdapter(Collection.class, new CollectionAdapter())
                .create();
    }


    /**
     * Both this method and provideSessionInfoSource return their argument unchanged, so callers
     * get the session object itself rather than a wrapper.
     */
    @Provides
    public SessionClient provideClient(LiveAgentSosSession client) {
        return client;
    }

    @Provides
    public SessionInfoSource provideSessionInfoSource(LiveAgentSosSession client) {
        return client;
    }
}
