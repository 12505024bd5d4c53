/*
 * Provides the storage and network pieces for non-video downloads as singletons: a database
 * helper, a repository over it, a caching wrapper around that repository, and the tracker and
 * interactor that sit on top.
 */
package tech.galvatix.player.downloader.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.galvatix.player.downloader.other.OtherDownloadTracker
import tech.galvatix.player.downloader.other.data.CachedDownloadRepositoryDb
import tech.galvatix.player.downloader.other.data.DownloadDbHelper
import tech.galvatix.player.downloader.other.data.DownloadRepositoryDbImpl
import tech.galvatix.player.downloader.other.domain.OtherDownloadInteractor

@Module
internal class OtherDownloadableModule(private val context: Context) {

    @Singleton
    @Provides
    fun provideDownloadDb(): DownloadDbHelper = DownloadDbHelper(context)

    /**
     * The interactor takes the repository directly, not its cached wrapper, and gets its own new
     * OkHttpClient.
     */
    @Singleton
    @Provides
    fun provideOtherDownloadInteractor(
        repositoryDb: DownloadRepositoryDbImpl
    ): OtherDownloadInteractor = OtherDownloadInteractor(
        OkHttpClient(),
        repositoryDb
    )

    @Singleton
    @Provides
    fun provideDownloadRepositoryDb(
        db: DownloadDbHelper
    ) = DownloadRepositoryDbImpl(db)

    @Singleton
    @Provides
    fun provideOtherDownlloadTracker(
        cachedRepositoryDb: CachedDownloadRepositoryDb
    ): OtherDownloadTracker = OtherDownloadTracker(
        context,
        cachedRepositoryDb
    )

    /**
     * Wraps the same singleton repository the interactor uses, so both go through one database
     * helper.
     */
    @Singleton
    @Provides
    fun provideCachedRepositoryDb(
        repositoryDb: DownloadRepositoryDbImpl
    ): CachedDownloadRepositoryDb = CachedDownloadRepositoryDb(repositoryDb)
}
