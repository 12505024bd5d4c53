/*
 * Holds the messages array of an availability reply as parsed by Gson and answers two questions
 * about it: which server to switch to, and whether an agent is available. Each lookup scans the
 * list in order and uses the first message of the matching type.
 */
package com.salesforce.android.sos.availability;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailabilityResponse {
    private static final String SWITCH_SERVER_TYPE = "SwitchServer";
    private static final String AVAILABILITY_TYPE = "AgentAvailabilityResponse";

    public static class Message {
        @SerializedName("message")
        @SuppressWarnings("unused")
        private JsonElement mMessage;
        @SerializedName("type")
        @SuppressWarnings("unused")
        private String mType;

        public JsonElement getMessage() {
            return mMessage;
        }

        public String getType() {
            return mType;
        }
    }

    @SerializedName("messages")
    @SuppressWarnings("unused")
    private List<Message> mMessages;

    public String getSwitchServer() {
        // Returns the newUrl string from the first SwitchServer message, or null when the list is
        // missing, empty or has no such message, which tells the poller to read availability
        // instead.
        if (mMessages != null && mMessages.size() != 0) {
            for (Message message : mMessages) {
                if (!message.getType().equals(SWITCH_SERVER_TYPE)) {
                    continue;
                }
                JsonObject body = message.getMessage().getAsJsonObject();
                return body.get("newUrl").getAsString();
            }
        }
        return null;
    }

    public boolean isAvailable() {
        if (mMessages != null && mMessages.size() != 0) {
            for (Message message : mMessages) {
                if (!message.getType().equals(AVAILABILITY_TYPE)) {
                    continue;
                }
                // Only the first AgentAvailabilityResponse counts; with none present the method
                // falls through to false.
                return message.getMessage().getAsJsonObject().get("isAvailable").getAsBoolean();
            }
        }
        return false;
    }
}
