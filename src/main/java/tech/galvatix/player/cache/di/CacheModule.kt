package tech.galvatix.player.cache.di

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import tech.galvatix.player.di.NetworkModule
import tech.galvatix.player.downloader.video.UmaDownloadProvider
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor

/**
 * The content cache: contents cached ahead of playback and the disk cache their media is kept in.
 * Until the cache is built, the player streams everything and has no cached contents.
 */
@Module
internal class CacheModule {

    /**
     * Loads contents from the UMA API, over a client of its own.
     */
    @Provides
    fun provideUmaProvider(context: Context): UmaDownloadProvider {
        val network = NetworkModule()
        val gson = Gson()
        val client = network.provideNetworkClient(context, network.provideHttpClient(UmaPlayerVisitor()))
        val repository = network.provideRepository(client, gson)
        return UmaDownloadProvider(network.provideInteractorInput(context, gson, network.getDrmTypes(context), repository))
    }

    @Provides
    @Singleton
    fun provideCacheDataSourceFactory(context: Context, exoDbProvider: ExoDatabaseProvider, userAgent: String): CacheDataSource.Factory =
        CacheDataSource.Factory()
            .setCache(getOrCreateSimpleCache(context, exoDbProvider))
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent(userAgent))

    companion object {
        private const val CACHE_FOLDER = "uma_cache"
        private const val CACHE_MAX_BYTES = 200L * 1024 * 1024

        private val cachedContents = mutableListOf<Content>()
        private var simpleCache: SimpleCache? = null

        /**
         * Contents cached ahead of playback; the provider plays them without asking the API.
         */
        @JvmStatic
        fun getCachedContents(): List<Content> = synchronized(cachedContents) { cachedContents.toList() }

        @JvmStatic
        fun addCachedContent(content: Content) = synchronized(cachedContents) { cachedContents.add(content) }

        /**
         * The disk cache of media, null until the cache is built.
         */
        @JvmStatic
        fun getSimpleCache(): SimpleCache? = simpleCache

        @Synchronized
        private fun getOrCreateSimpleCache(context: Context, exoDbProvider: ExoDatabaseProvider): SimpleCache =
            simpleCache ?: SimpleCache(
                File(context.cacheDir, CACHE_FOLDER),
                LeastRecentlyUsedCacheEvictor(CACHE_MAX_BYTES),
                exoDbProvider,
            ).also { simpleCache = it }
    }
}
