// Stand-in for the Zendesk Chat SDK (not served by any registry): the observers added under it stop
// being told once it is cancelled.
package zendesk.chat;

public class ObservationScope {
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
