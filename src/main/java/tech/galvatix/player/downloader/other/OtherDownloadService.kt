/*
 * Starts one download per start command through the interactor, handing it the injected folder,
 * and turns each change the interactor reports into a progress notification keyed by the
 * download's id. A count of running downloads goes up on each accepted command and down on each
 * completed or failed report, and it decides when the service stops itself. Injection in onCreate
 * has to come first, because every notification uses the injected builder.
 */
package tech.galvatix.player.downloader.other

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.io.File
import javax.inject.Inject
import okhttp3.OkHttpClient
import tech.galvatix.player.downloader.DownloaderComponentHolder
import tech.galvatix.player.downloader.other.data.DownloadDbHelper
import tech.galvatix.player.downloader.other.data.DownloadRepositoryDbImpl
import tech.galvatix.player.downloader.other.domain.OtherDownloadInteractor
import tech.galvatix.player.downloader.pub.DownloadState
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.ServiceType

/**
 * Downloads other (non-video) files into the download folder, one a start command (the file's
 * address, id and title in [EXTRA_URI], [EXTRA_ID], [EXTRA_TITLE]), with a progress
 * notification. It stops itself when its downloads are over.
 */
class OtherDownloadService : Service() {

    @set:Inject
    lateinit var downloadDirectory: File

    @set:Inject
    lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Created on first use, so the database helper gets the service as its context only once the
     * service exists.
     */
    private val interactor by lazy {
        OtherDownloadInteractor(OkHttpClient(), DownloadRepositoryDbImpl(DownloadDbHelper(this)))
    }
    private var running = 0

    override fun onCreate() {
        super.onCreate()
        // With no downloader component in the holder, creation fails here with
        // IllegalStateException rather than later on an unset lateinit field.
        DownloaderComponentHolder.downloadComponent?.inject(this)
            ?: throw IllegalStateException("Build a downloader before starting downloads")
        interactor.downloadListener = object : OtherDownloadInteractor.DownloadListener {
            override fun onDownloadChanged(downloadInfo: DownloadInfo, error: Throwable?) = onChanged(downloadInfo)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A command without an address queues nothing and leaves the count unchanged;
        // START_NOT_STICKY means the system does not restart the service to deliver it again.
        val uri = intent?.getStringExtra(EXTRA_URI)?.let(Uri::parse) ?: return START_NOT_STICKY
        val now = System.currentTimeMillis()
        val info = DownloadInfo(
            uri = uri,
            id = intent.getStringExtra(EXTRA_ID) ?: uri.toString(),
            title = intent.getStringExtra(EXTRA_TITLE).orEmpty(),
            type = ServiceType.OTHER,
            startTime = now,
            queueIndex = 0,
            byteDownloaded = 0L,
            qualityType = Int.MAX_VALUE,
            lastUpdateTime = now,
            state = DownloadState.QUEUED,
            percent = 0f,
            stopReason = 0,
            failureReason = 0,
        )
        downloadDirectory.mkdirs()
        // Counted before the download starts, so an end reported during download still finds it
        // counted. For example, two commands followed by one completed and one failed report take
        // the count from 2 to 1 to 0, and only the last report stops the service.
        running++
        interactor.download(info, downloadDirectory, null)
        return START_NOT_STICKY
    }

    @Synchronized
    private fun onChanged(downloadInfo: DownloadInfo) {
        // One shared builder is updated and rebuilt for every report. Progress is out of 100 with
        // the percent truncated, so 42.9 shows as 42.
        val notification = notificationBuilder
            .setContentTitle(downloadInfo.title)
            .setProgress(100, downloadInfo.percent.toInt(), false)
            .build()
        NotificationManagerCompat.from(this).notify(downloadInfo.id.hashCode(), notification)
        if (downloadInfo.state == DownloadState.COMPLETED || downloadInfo.state == DownloadState.FAILED) {
            running--
            if (running <= 0) stopSelf()
        }
    }

    companion object {
        const val EXTRA_URI = "uri"
        const val EXTRA_ID = "id"
        const val EXTRA_TITLE = "title"
    }
}
