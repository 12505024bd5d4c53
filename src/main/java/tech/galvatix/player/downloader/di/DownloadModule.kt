/*
 * Builds the offline-video download stack around one folder: a SimpleCache over it, a cache-backed
 * data source factory that falls back to HTTP, and a DownloadManager whose index is migrated from
 * older action files before it starts. The tracker, mapper and cache fetcher are layered on those
 * singletons, so all of them share one cache and index. It also sets up the notification channel
 * and builder.
 */
package tech.galvatix.player.downloader.di

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.exoplayer2.ExoPlayerLibraryInfo
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import javax.inject.Singleton
import tech.galvatix.player.common.data.ConnectManager
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.downloader.domain.CacheDirSpaceHelper
import tech.galvatix.player.downloader.video.CacheMediaSourceFetcher
import tech.galvatix.player.downloader.video.VideoDownloadMapper
import tech.galvatix.player.downloader.video.VideoDownloadTracker
import tech.galvatix.player.downloader.video.startdownloadhelper.LicenseDownloadHelper
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput

@Suppress("TooManyFunctions")

@Module
internal class DownloadModule(private val downloadFolder: File) {

    @Provides
    @Singleton
    fun provideDownloadFolder(): File = downloadFolder

    @Provides
    @Singleton
    fun provideDownloadsPath(): String = downloadFolder.absolutePath

    /**
     * Returns one shared builder for the whole graph, so settings one caller applies persist for
     * the next.
     */
    @Provides
    @Singleton
    fun provideNotificationBuilder(context: Context): NotificationCompat.Builder {
        //CREATE NOTIFICATION CHANNEL
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android O and later a notification needs a channel; this block creates it
                // under the module's lock with lights, vibration and sound off, then yields its
                // id.
                synchronized(this) {
                    val notificationManager = NotificationManagerCompat.from(context.applicationContext)
                    val notificationChannel = NotificationChannel(
                        DOWNLOAD_NOTIFICATION_CHANNEL_ID,
                        "Uma download notification",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationChannel.enableLights(false)
                    notificationChannel.enableVibration(false)
                    notificationChannel.setSound(null, null)
                    notificationManager.createNotificationChannel(notificationChannel)
                    DOWNLOAD_NOTIFICATION_CHANNEL_ID
                }
            } else ""

        val mBuilder = NotificationCompat.Builder(context.applicationContext, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_download)

        mBuilder.setContentIntent(null)
        return mBuilder
    }

    @Provides
    @Singleton
    @Synchronized
    fun provideDownloadCache(exoDbProvider: ExoDatabaseProvider): SimpleCache =
        SimpleCache(downloadFolder, NoOpCacheEvictor(), exoDbProvider)

    @Provides
    @Singleton
    fun provideHttpDataSourceFactory(userAgent: String): HttpDataSource.Factory =
        DefaultHttpDataSource.Factory().setUserAgent(ExoPlayerLibraryInfo.DEFAULT_USER_AGENT)

    /**
     * Reads hit the cache first and fall through to HTTP on a miss; this one factory feeds both
     * the downloader and CacheMediaSourceFetcher.
     */
    @Provides
    @Singleton
    fun provideCacheDataSourceFactory(httpDataSourceFactory: HttpDataSource.Factory,
                                      cache: SimpleCache): CacheDataSource.Factory {
        // Throws here if the cache failed to initialize, so a broken cache surfaces when the
        // factory is built rather than on the first read.
        cache.checkInitialization()
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
    }

    @Provides
    @Singleton
    fun provideVideoDownloadMapper(
        cacheDirSpaceHelper: CacheDirSpaceHelper,
        downloadFolder: File,
        gson: Gson
    ): VideoDownloadMapper = VideoDownloadMapper(gson, downloadFolder, cacheDirSpaceHelper)

    /**
     * Old action files are migrated into the index before the DownloadManager is constructed, so
     * the manager sees those downloads when it loads the index.
     */
    @Provides
    @Singleton
    @Synchronized
    fun provideDownloadManager(
        context: Context,
        exoDbProvider: ExoDatabaseProvider,
        cacheDataSourceFactory: CacheDataSource.Factory
    ): DownloadManager {
        //UPGRADE ACTION FILES TO NEW EXO
        val downloadIndex = DefaultDownloadIndex(exoDbProvider)
        // Entries from the plain actions file are imported as normal downloads, while those from
        // the tracker file are added in the removing state, so the manager deletes their data.
        upgradeActionFile(DOWNLOAD_ACTION_FILE, downloadIndex, false)
        upgradeActionFile(DOWNLOAD_TRACKER_ACTION_FILE, downloadIndex, true)

        //CREATE DOWNLOAD MANAGER
        val downloaderConstructorHelper = DefaultDownloaderFactory(
            cacheDataSourceFactory,
            Executors.newSingleThreadExecutor()
        )
        // Downloaders from the factory run on one single-thread executor, and the cap below lets
        // only one download run at a time.
        val downloadManager = DownloadManager(
            context,
            downloadIndex,
            downloaderConstructorHelper
        )
        downloadManager.maxParallelDownloads = DOWNLOAD_MAX_PARALLEL_DOWNLOADS
        return downloadManager
    }

    /**
     * Moves one legacy action file from downloadFolder into the index and deletes it, even when
     * the merge fails; the null id provider keeps each request's own id. A missing file leaves the
     * index unchanged.
     */
    private fun upgradeActionFile(fileName: String, downloadIndex: DefaultDownloadIndex, addNewDownloadsAsRemoved: Boolean) {
        try {
            ActionFileUpgradeUtil.upgradeAndDelete(
                File(downloadFolder, fileName),
                null,
                downloadIndex,
                true,
                addNewDownloadsAsRemoved
            )
        } catch (e: IOException) {
            // An IOException is only logged, so a bad legacy file never stops the DownloadManager
            // from being built.
            Utils.printError(e)
        }
    }

    @Provides
    @Singleton
    fun provideCacheDirSpaceHelper(): CacheDirSpaceHelper = CacheDirSpaceHelper(downloadFolder.path)

    /**
     * LicenseDownloadHelper is built here from the HTTP factory rather than injected, so only the
     * tracker holds it.
     */
    @Provides
    @Singleton
    fun provideDownloadTracker(
        context: Context,
        cachedataSourceFactory: CacheDataSource.Factory,
        httpDataSourceFactory: HttpDataSource.Factory,
        umaInteractor: UmaInteractorInput,
        downloadManager: DownloadManager,
        connectManager: ConnectManager,
        gson: Gson,
        videoDownloadMapper: VideoDownloadMapper
    ): VideoDownloadTracker {
        return VideoDownloadTracker(
            gson,
            context,
            downloadFolder,
            connectManager,
            downloadManager,
            umaInteractor,
            cachedataSourceFactory,
            videoDownloadMapper,
            licenseDownloadHelper = LicenseDownloadHelper(
                httpDataSourceFactory
            )
        )
    }

    /**
     * Uses the same singleton tracker and cache-backed factory as the download path.
     */
    @Provides
    @Singleton
    fun provideCacheMediaSourceFetcher(
        context: Context,
        gson: Gson,
        videoDownloadTracker: VideoDownloadTracker,
        cacheDataSourceFactory: CacheDataSource.Factory
    ): CacheMediaSourceFetcher = CacheMediaSourceFetcher(gson, videoDownloadTracker, cacheDataSourceFactory)

    companion object {

        private const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "UMA_DOWNLOAD_NOTIFICATION_CHANNEL_ID"

        private const val DOWNLOAD_MAX_PARALLEL_DOWNLOADS = 1
        // Names of the legacy action files inside downloadFolder that provideDownloadManager
        // migrates and deletes.
        @Deprecated("", ReplaceWith("", ""))
        const val DOWNLOAD_ACTION_FILE = "actions"
        @Deprecated("", ReplaceWith("", ""))
        const val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"

    }
}
