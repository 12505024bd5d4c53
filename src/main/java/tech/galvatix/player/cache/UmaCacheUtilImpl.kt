package tech.galvatix.player.cache

import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import javax.inject.Inject
import tech.galvatix.player.downloader.video.UmaDownloadProvider

/**
 * Holds what caching contents ahead of playback needs, set by the cache graph: the provider that
 * loads a content's option from the UMA API and the data source that writes its media into the
 * disk cache.
 */
internal class UmaCacheUtilImpl {

    @set:Inject
    var umaProvider: UmaDownloadProvider? = null

    @set:Inject
    var cacheDataSourceFactory: CacheDataSource.Factory? = null
}
