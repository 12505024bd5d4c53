/*
 * Extends ExoPlayer's DownloadService, supplying the injected manager and a progress notification
 * built from the current downloads. A listener added to the manager in onCreate sees every
 * download change but posts a separate notification only for completed or failed ones, and
 * onDestroy removes it. A cancel intent is turned into a stop through the tracker and is then
 * still passed to the base class.
 */
package tech.galvatix.player.downloader.video.service

import android.app.Notification
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.gson.Gson
import javax.inject.Inject
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.Const
import tech.galvatix.player.downloader.DownloaderComponentHolder
import tech.galvatix.player.downloader.video.VideoDownloadMapper
import tech.galvatix.player.downloader.video.VideoDownloadTracker

/**
 * Runs the video downloads of the download manager in the foreground, with a notification of the
 * queue's progress that can cancel the current download; a finished or failed download gets a
 * notification of its own.
 */
class VideoDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    Const.UMA_DOWNLOAD_NOTIFICATION_CHANNEL_ID,
    R.string.uma_notify_download_channel,
    0,
) {

    @set:Inject
    lateinit var gson: Gson

    @set:Inject
    lateinit var selfDownloadManager: DownloadManager

    @set:Inject
    lateinit var downloadTracker: VideoDownloadTracker

    @set:Inject
    lateinit var videoDownloadMapper: VideoDownloadMapper

    private lateinit var finishListener: DownloadManager.Listener

    private val notificationHelper by lazy {
        UmaNotificationHelper(this, gson, videoDownloadMapper, Const.UMA_DOWNLOAD_NOTIFICATION_CHANNEL_ID)
    }

    /**
     * Injection and the listener come before super.onCreate because the base class asks
     * getDownloadManager for the manager during its own onCreate.
     */
    override fun onCreate() {
        DownloaderComponentHolder.downloadComponent?.inject(this)
            ?: throw IllegalStateException("Build a downloader before starting downloads")
        finishListener = object : DownloadManager.Listener {
            override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
                notifyFinished(download)
            }
        }
        selfDownloadManager.addListener(finishListener)
        super.onCreate()
    }

    override fun onDestroy() {
        // The guard covers a service whose onCreate threw before the listener existed.
        if (::finishListener.isInitialized) selfDownloadManager.removeListener(finishListener)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An intent with the cancel action but no download id stops nothing.
        if (intent?.action == UmaNotificationHelper.CANCEL_DOWNLOAD_ACTION) {
            intent.getStringExtra(UmaNotificationHelper.DOWNLOAD_ID)?.let { downloadTracker.stop(it) }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun getDownloadManager(): DownloadManager = selfDownloadManager

    /**
     * With no scheduler, nothing restarts this service on its own when conditions change;
     * downloads run only while the service is started.
     */
    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification =
        notificationHelper.buildProgressNotification(downloads)

    private fun notifyFinished(download: Download) {
        // The shared flag is read at each change, so a new setting applies to downloads that
        // finish after it is set.
        if (!userNotification) return
        val data = download.getData(gson)
        // Queued, downloading, stopped and removing changes return without a notification. Name
        // and thumbnail are null when the request carries no data.
        val notification = when (download.state) {
            Download.STATE_COMPLETED -> notificationHelper.buildDownloadCompletedNotification(data?.name, data?.thumbUrl)
            Download.STATE_FAILED -> notificationHelper.buildDownloadFailedNotification(data?.name, data?.thumbUrl)
            else -> return
        }
        // Keyed by the hash of the request id, so a later notice for the same download replaces
        // the earlier one.
        NotificationManagerCompat.from(this).notify(download.request.id.hashCode(), notification)
    }

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 0x55A

        /**
         * Whether finished and failed downloads get a notification, as the last request asked.
         */
        @Volatile
        var userNotification: Boolean = true
    }
}
