package tech.galvatix.player.common.presentation.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.provider.model.Content

/**
 * Keeps the player playing while its screen is in the background (background playback), with a
 * notification naming the content. The presenter binds to it when the screen goes away and stops
 * it when the screen comes back.
 */
class NotificationService : Service() {

    private val binder = LocalBinder()
    private var player: UmaExoPlayer? = null
    private var notificationConfig: NotificationConfig? = null

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        player = null
        super.onDestroy()
    }

    inner class LocalBinder : Binder() {

        internal fun init(player: UmaExoPlayer, notificationConfig: NotificationConfig?) {
            this@NotificationService.player = player
            this@NotificationService.notificationConfig = notificationConfig
        }

        /**
         * Shows the notification for [content] and keeps the service in the foreground.
         */
        fun setContent(content: Content, appearance: Appearance?) {
            val config = notificationConfig ?: return
            val context: Context = this@NotificationService
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
                )
            }
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            val openIntent = PendingIntent.getActivity(context, 0, Intent(context, config.activityClass), flags)
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(config.iconResId)
                .setContentTitle(content.title)
                .setContentIntent(openIntent)
                .setColor(appearance?.skinColor ?: 0)
                .setOngoing(player?.isPlaying == true)
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }

        /**
         * Leaves the foreground and stops the service; the player keeps its state.
         */
        fun stop() {
            stopForeground(true)
            stopSelf()
        }
    }

    private companion object {
        const val CHANNEL_ID = "UMA_PLAYBACK_NOTIFICATION_CHANNEL_ID"
        const val NOTIFICATION_ID = 0x11A
    }
}
