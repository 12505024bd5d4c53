// Stand-in for the Zendesk Chat SDK (not served by any registry): the states of a chat session.
package zendesk.chat;

public enum ChatSessionStatus {
    INITIALIZING, CONFIGURING, STARTED, ENDING, ENDED
}
