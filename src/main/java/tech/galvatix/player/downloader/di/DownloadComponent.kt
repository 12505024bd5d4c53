/*
 * Dagger entry point for downloads: init wires the seven listed modules with the given Context and
 * download folder, and the inject methods fill the @Inject fields of the download services, the
 * downloader, the provider and the media source helper. Objects scoped @Singleton are created once
 * per built component, so each init call gets its own set of them.
 */
package tech.galvatix.player.downloader.di

import android.content.Context
import dagger.Component
import java.io.File
import javax.inject.Singleton
import tech.galvatix.player.common.domain.content.MediaSourceHelperImpl
import tech.galvatix.player.di.ContextModule
import tech.galvatix.player.di.ExoDbProviderModule
import tech.galvatix.player.di.GsonModule
import tech.galvatix.player.di.NetworkModule
import tech.galvatix.player.di.VisitorModule
import tech.galvatix.player.downloader.UmaDownloaderImpl
import tech.galvatix.player.downloader.other.OtherDownloadService
import tech.galvatix.player.downloader.video.service.VideoDownloadService
import tech.galvatix.player.uma.UmaProvider

@Singleton
@Component(modules = [
    ContextModule::class,
    ExoDbProviderModule::class,
    DownloadModule::class,
    NetworkModule::class,
    GsonModule::class,
    VisitorModule::class,
    ConnectManagerModule::class])
internal interface DownloadComponent {

    fun inject(downloaderService: OtherDownloadService)
    fun inject(videoDownloadService: VideoDownloadService)
    fun inject(downloader: UmaDownloaderImpl)
    fun inject(umaProvider: UmaProvider)
    fun inject(mediaSourceHelperImpl: MediaSourceHelperImpl)

    companion object {
        // Context and downloadFolder are the only outside inputs; downloadFolder reaches every
        // provider in DownloadModule that needs the cache or the legacy action files.
        fun init(context: Context, downloadFolder: File): DownloadComponent =
            DaggerDownloadComponent.builder()
                .contextModule(ContextModule(context))
                .exoDbProviderModule(ExoDbProviderModule())
                .downloadModule(DownloadModule(downloadFolder))
                .networkModule(NetworkModule())
                .visitorModule(VisitorModule())
                .gsonModule(GsonModule())
                .connectManagerModule(ConnectManagerModule())
                .build()
    }
}
