// Stand-in for the Zendesk Chat SDK (not served by any registry): keeps the visitor's details and
// tells the observers of them when they change.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProfileProvider {
    private VisitorInfo visitorInfo;
    private final Map<Observer<VisitorInfo>, ObservationScope> observers = new LinkedHashMap<>();

    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        boolean changed = this.visitorInfo == null || !this.visitorInfo.equals(visitorInfo);
        this.visitorInfo = visitorInfo;
        if (changed) {
            List<Map.Entry<Observer<VisitorInfo>, ObservationScope>> entries = new ArrayList<>(observers.entrySet());
            for (Map.Entry<Observer<VisitorInfo>, ObservationScope> entry : entries) {
                if (!entry.getValue().isCancelled()) entry.getKey().update(visitorInfo);
            }
        }
        // Here the callback always succeeds with no service contacted; the Zendesk SDK sends the
        // details to its service and can fail.
        if (callback != null) callback.onSuccess(null);
    }

    public void observeVisitorInfo(ObservationScope scope, Observer<VisitorInfo> observer) {
        observers.put(observer, scope);
    }

    void reset() {
        visitorInfo = null;
        observers.clear();
    }
}
