// Stand-in for the Zendesk Chat SDK (not served by any registry): the actions of the chat screen's
// menu.
package zendesk.chat;

public enum ChatMenuAction {
    EMAIL_TRANSCRIPT, END_CHAT
}
