// Stand-in for the Salesforce chat SDK (not served by any registry): a value sent to the agent with
// the chat, under its label and, when mapped, the transcript field it fills.
package com.salesforce.android.chat.core.model;

public class ChatUserData {
    private Object value;
    private final String transcriptFieldName;

    public ChatUserData(String agentLabel, Object value, boolean displayToAgent, String transcriptFieldName) {
        this.value = value;
        this.transcriptFieldName = transcriptFieldName;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getTranscriptFieldName() {
        return transcriptFieldName;
    }
}
