// Stand-in for the Zendesk Chat SDK (not served by any registry): the one chat of the app, set up
// with the account key and app id. It reaches no chat service.
package zendesk.chat;

import android.content.Context;

public final class Chat {
    public static final Chat INSTANCE = new Chat();

    private Providers providers;
    private String accountKey;
    private String appId;

    private Chat() {
    }

    public void init(Context context, String accountKey, String appId) {
        this.accountKey = accountKey;
        this.appId = appId;
        if (providers == null) providers = new Providers();
    }

    /** Null until init. */
    public Providers providers() {
        return providers;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public String getAppId() {
        return appId;
    }

    public void clearCache() {
        if (providers != null) providers.chatProvider().endChat(null);
    }

    public void resetIdentity() {
        if (providers != null) providers.profileProvider().reset();
    }
}
