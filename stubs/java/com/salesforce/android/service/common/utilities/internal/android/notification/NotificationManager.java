// Stand-in for the Salesforce service SDK's notification manager (not served by any registry).
package com.salesforce.android.service.common.utilities.internal.android.notification;

import android.app.Notification;

public interface NotificationManager {
    void notify(int id, Notification notification);
}
