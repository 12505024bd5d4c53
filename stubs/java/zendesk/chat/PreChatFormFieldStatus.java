// Stand-in for the Zendesk Chat SDK (not served by any registry): whether the pre-chat form asks
// for a field.
package zendesk.chat;

public enum PreChatFormFieldStatus {
    REQUIRED, OPTIONAL, HIDDEN
}
