/*
 * Holds only the message-type string that identifies a session-end message.
 */
package com.salesforce.android.sos.liveagent.response.message;

public class SessionEndMessage {

    public static final String TYPE = "SosClient/SessionEnd";

}
