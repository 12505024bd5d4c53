// Stand-in for the Zendesk Chat SDK (not served by any registry): told each new value of what it
// observes.
package zendesk.chat;

public interface Observer<T> {
    void update(T value);
}
