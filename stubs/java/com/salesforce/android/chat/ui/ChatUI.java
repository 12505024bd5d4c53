// Stand-in for the Salesforce chat SDK (not served by any registry): makes chat clients of a chat
// UI configuration; the client is handed over as the async result.
package com.salesforce.android.chat.ui;

import android.content.Context;
import com.salesforce.android.service.common.utilities.control.Async;

public final class ChatUI {
    private final ChatUIConfiguration configuration;

    private ChatUI(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    public static ChatUI configure(ChatUIConfiguration configuration) {
        return new ChatUI(configuration);
    }

    public Async<ChatUIClient> createClient(Context context) {
        Async<ChatUIClient> async = Async.create();
        async.setResult(new ChatUIClient(configuration));
        return async;
    }
}
