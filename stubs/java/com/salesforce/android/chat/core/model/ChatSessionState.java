// Stand-in for the Salesforce chat SDK (not served by any registry): the states of a chat session.
package com.salesforce.android.chat.core.model;

public enum ChatSessionState {
    Ready, Connecting, Connected
}
