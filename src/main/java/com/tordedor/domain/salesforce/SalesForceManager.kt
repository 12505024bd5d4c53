package com.tordedor.domain.salesforce

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.tordedor.R
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.common.TokenRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.LogWrapper
import javax.inject.Inject

/**
 * The app's side of Salesforce Marketing Cloud pushes. No Marketing Cloud SDK is part of this
 * build: the manager keeps the device's push token and the player (contact) it was given, and
 * shows a Marketing Cloud push as a plain notification that opens the app (at the push's link,
 * when it has one).
 */
class SalesForceManager @Inject constructor(
    private val context: Context,
    private val accountManager: AccountManager,
    private val configRepository: ConfigRepository,
    private val tokenRepository: TokenRepository,
    private val resourcesRepository: ResourcesRepository
) {

    /**
     * Called once from the Application: pushes need Firebase, so nothing is set up without it.
     * Takes the current push token and the logged-in player.
     */
    fun init() {
        if (!configRepository.isFirebaseAvailable) return
        instance = this
        setContactId(accountManager.accountSession?.number.orEmpty())
        tokenRepository.observeCurrentToken().subscribe(::setPushToken) { LogWrapper.d(TAG, it.toString()) }
    }

    private fun show(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val channelId = resourcesRepository.getString(R.string.marketing_notification_channel_id)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    resourcesRepository.getString(R.string.marketing_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            data[KEY_OPEN_DIRECT]?.takeIf { it.isNotBlank() }?.let {
                action = Intent.ACTION_VIEW
                setData(Uri.parse(it))
            }
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.pm_push)
            .setContentTitle(data[KEY_TITLE] ?: context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(data[KEY_ALERT])
            .setAutoCancel(true)
            .apply {
                intent?.let { setContentIntent(PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT)) }
            }
            .build()
        notificationManager.notify(data[KEY_MESSAGE_ID]?.hashCode() ?: remoteMessage.hashCode(), notification)
    }

    companion object {
        private const val TAG = "SalesForceManager"

        /** Marketing Cloud marks its pushes with this source in the data. */
        private const val KEY_SOURCE = "_sid"
        private const val SOURCE_MARKETING_CLOUD = "SFMC"
        private const val KEY_MESSAGE_ID = "_m"
        private const val KEY_TITLE = "title"
        private const val KEY_ALERT = "alert"
        private const val KEY_OPEN_DIRECT = "_od"

        private var instance: SalesForceManager? = null

        /** The device's push token as last given ("" before any). */
        private var pushToken: String = ""

        /** The player the pushes are for ("" while no one is logged in). */
        private var contactId: String = ""

        @JvmStatic
        fun setPushToken(token: String) {
            pushToken = token
        }

        @JvmStatic
        fun setContactId(id: String) {
            contactId = id
        }

        @JvmStatic
        fun isMarketingCloudPush(remoteMessage: RemoteMessage): Boolean =
            remoteMessage.data[KEY_SOURCE] == SOURCE_MARKETING_CLOUD

        /**
         * Shows the push; before init (or without Firebase) it is dropped.
         */
        @JvmStatic
        fun handleSalesForceMessage(remoteMessage: RemoteMessage) {
            instance?.show(remoteMessage) ?: LogWrapper.d(TAG, "Marketing Cloud push dropped: not set up")
        }
    }
}
