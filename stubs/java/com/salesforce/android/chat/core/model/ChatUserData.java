// Stand-in for the Salesforce chat SDK (not served by any registry): a value sent to the agent with
// the chat, under its label and, when mapped, the transcript field it fills.
package com.salesforce.android.chat.core.model;

public class ChatUserData {
    private final String agentLabel;
    private Object value;
    private final boolean displayToAgent;
    private final String transcriptFieldName;

    public ChatUserData(String agentLabel, Object value, boolean displayToAgent, String transcriptFieldName) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayToAgent = displayToAgent;
        this.transcriptFieldName = transcriptFieldName;
    }

    public String getAgentLabel() {
        return agentLabel;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isDisplayedToAgent() {
        return displayToAgent;
    }

    public String getTranscriptFieldName() {
        return transcriptFieldName;
    }
}
