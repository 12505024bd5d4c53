// Stand-in for the Salesforce service SDK's notification manager (not served by any registry): hands
// on to the platform's NotificationManager.
package com.salesforce.android.service.common.utilities.internal.android.notification;

import android.app.Notification;
import android.content.Context;

public class SalesforceNotificationManager implements NotificationManager {
    private final android.app.NotificationManager mManager;

    private SalesforceNotificationManager(android.app.NotificationManager manager) {
        mManager = manager;
    }

    public static SalesforceNotificationManager from(Context context) {
        return new SalesforceNotificationManager(
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Override
    public void notify(int id, Notification notification) {
        mManager.notify(id, notification);
    }
}
