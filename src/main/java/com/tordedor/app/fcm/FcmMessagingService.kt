/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. Marketing Cloud pushes are handed
 * to SalesForceManager and go no further. Every other message becomes an Intent for
 * NavigationActivity, with a deep link when its data holds openType or campaign_type. That Intent
 * is logged to analytics, then either started at once for calculated_bet campaigns or wrapped in a
 * posted notification. The injected fields are filled in onCreate, so they are usable only after
 * it runs. Refreshed tokens go to the token repository, SalesForce and AppsFlyer.
 */
package com.tordedor.app.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tordedor.R
import com.tordedor.app.AndroidApplication
import com.tordedor.data.common.TokenRepository
import com.tordedor.domain.salesforce.SalesForceManager
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.mapFirebaseNotificationDataToDeepLink
import javax.inject.Inject

class FcmMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var analyticsEventsManager: AnalyticsEventsManager

    @Inject
    lateinit var tokenRepository: TokenRepository

    override fun onCreate() {
        super.onCreate()
        // This fills analyticsEventsManager and tokenRepository. Reading either before this call
        // throws UninitializedPropertyAccessException.
        AndroidApplication.getApplicationComponent().inject(this)

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogWrapper.d(TAG, "From: " + remoteMessage.from)

        // This check runs first, so a Marketing Cloud push is never also shown by the notification
        // code below.
        if (SalesForceManager.isMarketingCloudPush(remoteMessage)) {
            SalesForceManager.handleSalesForceMessage(remoteMessage)
            return
        }

        val notificationTitle = remoteMessage.notification?.title
        val notificationBody = remoteMessage.notification?.body

        val appIntent = Intent(this, NavigationActivity::class.java)

        if (remoteMessage.data?.containsKey("openType") == true
            || remoteMessage.data?.containsKey("campaign_type") == true
        ) {
            val hashMap = HashMap(remoteMessage.data)
            appIntent.data = mapFirebaseNotificationDataToDeepLink(hashMap)
        }
        appIntent.action = Intent.ACTION_VIEW
        // NEW_TASK is required to start an activity from a service context. REORDER_TO_FRONT
        // brings an existing NavigationActivity forward instead of stacking a new one.
        appIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        appIntent.putExtra("from", getString(R.string.gcm_defaultSenderId))
        appIntent.putExtra("notification_title", notificationTitle)

        // Logged before the branch, so both direct launches and posted notifications are counted.
        // The data is null when no deep link was set.
        analyticsEventsManager.logPushNotificationReceivedSuccess(notificationTitle, appIntent.data)

        // Calculated bet campaigns open the app directly instead of posting a notification
        if (remoteMessage.data?.containsKey("campaign_type") == true
            && remoteMessage.data["campaign_type"] == "calculated_bet"
        ) {
            startActivity(appIntent)
        } else {
            // The request code is fixed. A later message whose Intent has the same action and data
            // reuses this PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras, such as
            // notification_title.
            val contentIntent = PendingIntent.getActivity(this, NOTIFICATION_REQUEST_CODE, appIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = getString(R.string.default_notification_channel_id)
            // Channels exist only from API 26. Creating a channel with an id that already exists
            // only updates its name, so this can run on every message.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val channelName: CharSequence = getString(R.string.default_notification_channel_name)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannel = NotificationChannel(channelId, channelName, importance)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.pm_push)
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(contentIntent)
                .setFullScreenIntent(contentIntent, true)
            notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorAccent))
            // The id falls in 0..9999, so notifications normally stack. If two draws are equal,
            // the newer notification replaces the older one.
            notificationManager.notify((Math.random() * 10000).toInt(), notificationBuilder.build())
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // The repository is updated before the token is passed to the SalesForce and AppsFlyer
        // SDKs.
        tokenRepository.updateCurrentToken(newToken)
        SalesForceManager.setPushToken(newToken)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, newToken)
        LogWrapper.d(TAG, "Refreshed token: $newToken")
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
        /**
         * Shared by every notification PendingIntent this service creates, which is what makes the
         * reuse rule above apply.
         */
        const val NOTIFICATION_REQUEST_CODE = 4
        const val GAME_EVENT_ID_EXTRAS = "game_event_id"
    }
}
