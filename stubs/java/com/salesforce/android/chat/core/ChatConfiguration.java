// Stand-in for the Salesforce chat SDK (not served by any registry): where the chat goes (org,
// button, deployment, live agent pod) and the data sent with it. Building with a missing id throws.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatUserData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds where a chat goes and the user data sent with it. In this stub, build() throws
 * IllegalArgumentException when any of the four ids is null or empty.
 */
public final class ChatConfiguration {
    private final String organizationId;
    private final String buttonId;
    private final String deploymentId;
    private final String liveAgentPod;
    private final List<ChatUserData> chatUserData;

    private ChatConfiguration(Builder builder) {
        organizationId = builder.organizationId;
        buttonId = builder.buttonId;
        deploymentId = builder.deploymentId;
        liveAgentPod = builder.liveAgentPod;
        // This keeps a read-only view of the builder's own list. If chatUserData is called on the
        // same builder after build, the list seen by the built configuration changes too.
        chatUserData = Collections.unmodifiableList(builder.chatUserData);
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getDeploymentId() {
        return deploymentId;
    }

    public String getLiveAgentPod() {
        return liveAgentPod;
    }

    public List<ChatUserData> getChatUserData() {
        return chatUserData;
    }

    public static final class Builder {
        private final String organizationId;
        private final String buttonId;
        private final String deploymentId;
        private final String liveAgentPod;
        private final List<ChatUserData> chatUserData = new ArrayList<>();

        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
            this.organizationId = organizationId;
            this.buttonId = buttonId;
            this.deploymentId = deploymentId;
            this.liveAgentPod = liveAgentPod;
        }

        public Builder chatUserData(List<? extends ChatUserData> data) {
            chatUserData.clear();
            chatUserData.addAll(data);
            return this;
        }

        public ChatConfiguration build() {
            require(organizationId, "organization id");
            require(buttonId, "button id");
            require(deploymentId, "deployment id");
            require(liveAgentPod, "live agent pod");
            return new ChatConfiguration(this);
        }

        private static void require(String value, String name) {
            if (value == null || value.isEmpty()) throw new IllegalArgumentException("Missing " + name);
        }
    }
}
