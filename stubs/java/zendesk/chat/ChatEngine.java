// Stand-in for the Zendesk Chat SDK (not served by any registry): the engine the messaging screen
// runs the chat with.
package zendesk.chat;

import java.io.Serializable;

public final class ChatEngine implements Serializable {
    private ChatEngine() {
    }

    public static ChatEngine engine() {
        return new ChatEngine();
    }
}
