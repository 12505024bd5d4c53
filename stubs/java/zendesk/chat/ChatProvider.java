// Stand-in for the Zendesk Chat SDK (not served by any registry): the session of the one chat. No
// chat service is reached: a session only ends here.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

public final class ChatProvider {
    private ChatSessionStatus status;

    /** Null before any session was started. */
    public ChatState getChatState() {
        return status == null ? null : new ChatState(status);
    }

    public void endChat(ZendeskCallback<Void> callback) {
        status = ChatSessionStatus.ENDED;
        if (callback != null) callback.onSuccess(null);
    }
}
