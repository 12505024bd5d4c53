// Stand-in for the Zendesk Chat SDK (not served by any registry): what the chat provider knows of
// the current session.
package zendesk.chat;

public final class ChatState {
    private final ChatSessionStatus chatSessionStatus;

    ChatState(ChatSessionStatus chatSessionStatus) {
        this.chatSessionStatus = chatSessionStatus;
    }

    public ChatSessionStatus getChatSessionStatus() {
        return chatSessionStatus;
    }
}
