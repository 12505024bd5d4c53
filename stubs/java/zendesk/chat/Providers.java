// Stand-in for the Zendesk Chat SDK (not served by any registry): the providers of the one chat.
package zendesk.chat;

public final class Providers {
    private final ChatProvider chatProvider = new ChatProvider();
    private final ProfileProvider profileProvider = new ProfileProvider();

    public ChatProvider chatProvider() {
        return chatProvider;
    }

    public ProfileProvider profileProvider() {
        return profileProvider;
    }
}
