package tech.galvatix.player.downloader.video.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.offline.Download
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.Utils.loadBitmap
import tech.galvatix.player.downloader.video.VideoDownloadMapper

internal class UmaNotificationHelper(
    val context: Context,
    val gson: Gson,
    private val videoDownloadMapper: VideoDownloadMapper,
    channelId: String,
) {

    companion object {
        const val DOWNLOAD_ID = "download_id"
        const val CANCEL_DOWNLOAD_ACTION = "tech.galvatix.player.downloader.video.service.CANCEL_DOWNLOAD_ACTION"
    }

    /**
     * One builder is reused for every notification, so icon, progress, actions and style carry
     * over between builds unless overwritten here.
     */
    private val notificationBuilder = NotificationCompat.Builder(context, channelId)
    /**
     * First-seen size of each queue, keyed by queueId. Later progress is measured against it, and
     * entries are never removed in this class.
     */
    private val queueSizes = ArrayMap<String, Int>()

    /**
     * Creates notification. Will handle thumbnails download in background if thumb URL is provided.
     *
     * @param icon icon res
     * @param thumbUrl URL of notification image. `null` to not set thumbnail.
     * @param title title of the notification
     * @param currentProgress progress on process
     * @param maxProgress max progress
     * @param ongoing should notification be ongoing
     * @param showWhen show when notification of is created or not
     * @param action action to button of notification
     * @param description notification description
     * @return created notification
     */
    @SuppressLint("RestrictedApi")
    private fun createNotification(
        @DrawableRes icon: Int,
        thumbUrl: String?,
        title: String?,
        currentProgress: Int,
        maxProgress: Int,
        ongoing: Boolean,
        showWhen: Boolean,
        action: NotificationCompat.Action?,
        description: String?,
    ): Notification {
        notificationBuilder.apply {
            setSmallIcon(icon)
            setOngoing(ongoing)
            setShowWhen(showWhen)
            // With progress 0 of a nonzero max, the previous bar is left as is. With max 0,
            // setProgress(0, 0, false) removes the bar.
            if (currentProgress != 0 || maxProgress == 0) {
                setProgress(maxProgress, currentProgress, false)
            }
            // The large icon is set on the shared builder once the bitmap loads in the background,
            // so the returned notification may lack it until a later build.
            thumbUrl?.loadBitmap(CoroutineScope(Dispatchers.IO + SupervisorJob()), ::setLargeIcon)
            if (action != null) {
                // Actions accumulate on the shared builder, so one with the same title is added
                // only once. A null action clears them all.
                val coincidenceAction = mActions?.firstOrNull { it.title == action.title }
                if (coincidenceAction == null) {
                    addAction(action)
                }
            } else {
                mActions.clear()
            }
            title?.let { setContentTitle(it) }
            // Passing null here clears a big-text style left over from an earlier build.
            setStyle(description?.let { NotificationCompat.BigTextStyle().bigText(it) })
        }
        return notificationBuilder.build()
    }

    /**
     * Simplified notification creation
     *
     * @param icon icon res
     * @param title title of the notification
     * @param thumbUrl URL of notification image. `null` to not set thumbnail.
     * @param description bigtext in expanded notification
     *
     * @return created notification
     */
    fun buildNotification(icon: Int, title: String?, thumbUrl: String?, description: String?): Notification {
        // Zero progress with zero max removes the bar, and the null action drops any cancel
        // button.
        return createNotification(icon, thumbUrl, title, 0, 0, false, true, null, description)
    }

    /**
     * Build notification for a completed download.
     *
     * @param title title of the notification
     * @param thumbString URL of notification image
     *
     * @return completed notification
     */
    fun buildDownloadCompletedNotification(title: String?, thumbString: String?): Notification {
        return buildNotification(
            android.R.drawable.stat_sys_download_done,
            title,
            thumbString,
            context.getString(R.string.uma_notify_download_save_video))
    }

    /**
     * Build notification for a failed download.
     *
     * @param title title of the notification
     * @param thumbString URL of notification image
     *
     * @return failed notification
     */
    fun buildDownloadFailedNotification(title: String?, thumbString: String?): Notification {
        return buildNotification(
            android.R.drawable.stat_sys_warning,
            title,
            thumbString,
            context.getString(R.string.uma_notify_download_error))
    }

    /**
     * Build notification for downloading process.
     *
     * @param downloads downloads list from DownloadManager
     *
     * @return progress notification
     */
    fun buildProgressNotification(
        downloads: List<Download>,
    ): Notification {
        // Only the first downloading item drives the title, thumbnail and cancel target. When
        // there is none, they stay null.
        val currentDownload = downloads.firstOrNull { it.state == Download.STATE_DOWNLOADING }
        val downloadData = currentDownload?.getData(gson)

        val myIntent = Intent(context, VideoDownloadService::class.java)
        myIntent.action = CANCEL_DOWNLOAD_ACTION
        val downloadId = currentDownload?.request?.id
        myIntent.putExtra(DOWNLOAD_ID, downloadId)
        // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // download id extra with the latest one.
        val pendingIntent =
            PendingIntent.getService(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val cancelText = context.getString(R.string.uma_notify_download_cancel)
        val action = NotificationCompat.Action(null, cancelText, pendingIntent)

        val downloadInfoList = downloads.map { videoDownloadMapper.getDownloadInfo(it) }
        // Without current data, this matches items whose queueId is null.
        val downloadsInOneQueue = downloadInfoList.filter { it.queueId == downloadData?.queueId }
        downloadsInOneQueue.filter { it.state == Download.STATE_DOWNLOADING }.size
        downloadsInOneQueue.filter { it.state == Download.STATE_COMPLETED }.size
        val sumQueue = downloadsInOneQueue.size

        val downloadQueueId = downloadData?.queueId
        val queueId = downloadData?.queueId
        // The size is recorded once per queue, so later calls compare the current count against
        // the first one seen.
        if (queueId != null && queueSizes[queueId] == null) {
            queueSizes[queueId] = sumQueue
        }
        val thumbString = downloadData?.thumbUrl
        val videoName = downloadData?.name
        var overallPercent: Int = currentDownload?.percentDownloaded?.toInt() ?: 0

        // Example: a queue of 4 with 3 still listed and the current item at 50%: 100 / 4 = 25, (4
        // - 3) * 25 = 25, plus 50 / 4 = 12, giving 37.
        queueSizes[downloadQueueId]?.let {
            if (it != 0) {
                val percentForDownload: Int = 100 / it
                val previousDownload: Int = (it - sumQueue) * percentForDownload
                overallPercent = previousDownload + (overallPercent / it)
            }
        }

        var description: String? = null
        queueSizes[downloadQueueId]?.let { queueSize ->
            if (queueSize > 1) {
                // This is the number of queue items no longer listed, e.g. 4 - 3 = 1, passed to
                // the description string together with queueSize.
                val inQueue: Int = queueSize - sumQueue
                description = context.getString(
                    R.string.uma_notify_download_queue_description,
                    inQueue, queueSize)
            }
        }

        return createNotification(
            android.R.drawable.stat_sys_download,
            thumbString,
            videoName,
            overallPercent,
            100,
            true,
            false,
            action,
            description
        )

    }
}
