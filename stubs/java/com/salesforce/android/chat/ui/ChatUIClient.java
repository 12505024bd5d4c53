// Stand-in for the Salesforce chat SDK (not served by any registry): the client of one chat. Its
// session goes to Connecting when started; no chat service is reached.
package com.salesforce.android.chat.ui;

import android.content.Context;
import com.salesforce.android.chat.core.model.ChatSessionState;

public final class ChatUIClient {
    private final ChatUIConfiguration configuration;
    private ChatSessionState currentSessionState = ChatSessionState.Ready;

    ChatUIClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public ChatUIConfiguration getConfiguration() {
        return configuration;
    }

    public ChatSessionState getCurrentSessionState() {
        return currentSessionState;
    }

    public void startChatSession(Context context) {
        currentSessionState = ChatSessionState.Connecting;
    }
}
