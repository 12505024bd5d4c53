// Stand-in for the Salesforce chat SDK (not served by any registry): the chat configuration. No chat
// screen is shown here, so the settings of its look are taken and have no effect.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.ui.model.QueueStyle;

public final class ChatUIConfiguration {
    private final ChatConfiguration chatConfiguration;

    private ChatUIConfiguration(Builder builder) {
        chatConfiguration = builder.chatConfiguration;
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }

    public static final class Builder {
        private ChatConfiguration chatConfiguration;

        public Builder chatConfiguration(ChatConfiguration configuration) {
            chatConfiguration = configuration;
            return this;
        }

        public Builder chatBotAvatar(int drawableRes) {
            return this;
        }

        public Builder defaultToMinimized(boolean value) {
            return this;
        }

        public Builder allowBackgroundNotifications(boolean value) {
            return this;
        }

        public Builder disablePreChatView(boolean value) {
            return this;
        }

        public Builder enableHyperlinkPreview(boolean value) {
            return this;
        }

        public Builder queueStyle(QueueStyle style) {
            return this;
        }

        public ChatUIConfiguration build() {
            if (chatConfiguration == null) throw new IllegalArgumentException("Missing chat configuration");
            return new ChatUIConfiguration(this);
        }
    }
}
