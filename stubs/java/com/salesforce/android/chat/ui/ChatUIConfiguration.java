// Stand-in for the Salesforce chat SDK (not served by any registry): the chat configuration and how
// the chat screen looks and behaves.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.model.QueueStyle;

public final class ChatUIConfiguration {
    private final ChatConfiguration chatConfiguration;
    private final int chatBotAvatar;
    private final boolean defaultToMinimized;
    private final boolean allowBackgroundNotifications;
    private final boolean preChatViewDisabled;
    private final boolean hyperlinkPreviewEnabled;
    private final QueueStyle queueStyle;

    private ChatUIConfiguration(Builder builder) {
        chatConfiguration = builder.chatConfiguration;
        chatBotAvatar = builder.chatBotAvatar;
        defaultToMinimized = builder.defaultToMinimized;
        allowBackgroundNotifications = builder.allowBackgroundNotifications;
        preChatViewDisabled = builder.preChatViewDisabled;
        hyperlinkPreviewEnabled = builder.hyperlinkPreviewEnabled;
        queueStyle = builder.queueStyle;
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }

    public boolean isPreChatViewDisabled() {
        return preChatViewDisabled;
    }

    public QueueStyle getQueueStyle() {
        return queueStyle;
    }

    public static final class Builder {
        private ChatConfiguration chatConfiguration;
        private int chatBotAvatar;
        private boolean defaultToMinimized = true;
        private boolean allowBackgroundNotifications;
        private boolean preChatViewDisabled;
        private boolean hyperlinkPreviewEnabled;
        private QueueStyle queueStyle = QueueStyle.Position;

        public Builder chatConfiguration(ChatConfiguration configuration) {
            chatConfiguration = configuration;
            return this;
        }

        public Builder chatBotAvatar(int drawableRes) {
            chatBotAvatar = drawableRes;
            return this;
        }

        public Builder defaultToMinimized(boolean value) {
            defaultToMinimized = value;
            return this;
        }

        public Builder allowBackgroundNotifications(boolean value) {
            allowBackgroundNotifications = value;
            return this;
        }

        public Builder disablePreChatView(boolean value) {
            preChatViewDisabled = value;
            return this;
        }

        public Builder enableHyperlinkPreview(boolean value) {
            hyperlinkPreviewEnabled = value;
            return this;
        }

        public Builder queueStyle(QueueStyle style) {
            queueStyle = style;
            return this;
        }

        public ChatUIConfiguration build() {
            if (chatConfiguration == null) throw new IllegalArgumentException("Missing chat configuration");
            return new ChatUIConfiguration(this);
        }
    }
}
