// Stand-in for the Salesforce service SDK's Live Agent message registry (not served by any
// registry): maps a message type name to the class its content is read into.
package com.salesforce.android.service.common.liveagentclient;

import java.util.HashMap;
import java.util.Map;

public class LiveAgentMessageRegistry {
    private final Map<String, Class<?>> mTypes = new HashMap<>();

    public LiveAgentMessageRegistry register(String typeIdentifier, Class<?> contentClass) {
        mTypes.put(typeIdentifier, contentClass);
        return this;
    }
}
