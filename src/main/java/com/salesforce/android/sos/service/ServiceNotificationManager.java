/*
 * Builds the session notification and keeps it current. setup() registers with the EventBus, so
 * that each SosStateEvent builds a fresh notification through createNotification and hands it to
 * the notification wrapper under one fixed ID. teardown() unregisters, after which no more updates
 * go out. createNotification is public and does not depend on registration.
 */
package com.salesforce.android.sos.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.SosState;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.state.SosStateEvent;
import com.salesforce.android.sos.ui.SosNotificationClick;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The foreground notification of a running session: it shows the session's public state and is
 * updated as the state changes. Tapping it resumes the session through {@link SosNotificationClick}.
 */
@Singleton
public class ServiceNotificationManager implements Component {
    /**
     * The same ID is used for every update, so each state change is aimed at one notification
     * rather than adding new ones.
     */
    static final int NOTIFICATION_ID = 505;
    private static final String CHANNEL_ID = "sos_session";

    private final Context mContext;
    private final NotificationManager mNotificationManager;
    private final EventBus mBus;

    @Inject
    public ServiceNotificationManager(Context context, NotificationManager notificationManager, EventBus bus) {
        mContext = context;
        mNotificationManager = notificationManager;
        mBus = bus;
    }

    public Notification createNotification(SosState state) {
        Notification.Builder builder;
        // From Android O on, a notification needs a channel. Creating a channel whose ID already
        // exists with unchanged settings does nothing, so repeating it on each update keeps a
        // single channel. IMPORTANCE_LOW keeps updates silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager platform =
                    (android.app.NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            platform.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.sos_notification_title), android.app.NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(mContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(mContext);
        }
        // NEW_TASK is set because the activity is started from a notification, outside any
        // activity task.
        Intent click = new Intent(mContext, SosNotificationClick.class)
                .setAction(SosNotificationClick.ACTION_RESUME_SESSION)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The content text is the enum constant's raw name, so each state shows exactly as
        // declared in SosState.
        return builder
                .setSmallIcon(R.drawable.sos_ic_action_video)
                .setContentTitle(mContext.getString(R.string.sos_notification_title))
                .setContentText(state.name())
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(mContext, 0, click, PendingIntent.FLAG_IMMUTABLE))
                .build();
    }

    /**
     * Greenrobot EventBus delivers events by parameter type to methods named onEvent, but only
     * between setup() and teardown().
     */
    public void onEvent(SosStateEvent event) {
        mNotificationManager.notify(NOTIFICATION_ID, createNotification(event.getState()));
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }
}
