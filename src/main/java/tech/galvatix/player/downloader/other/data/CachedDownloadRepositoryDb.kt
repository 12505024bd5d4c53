package tech.galvatix.player.downloader.other.data

import tech.galvatix.player.downloader.pub.model.DownloadedInfo

/**
 * The finished downloads of other files, read from the database once and then kept in memory.
 */
internal class CachedDownloadRepositoryDb(private val repositoryDb: DownloadRepositoryDbImpl) {

    private var cache: List<DownloadedInfo>? = null

    @Synchronized
    fun getDownloadedInfos(): List<DownloadedInfo> =
        cache ?: repositoryDb.getDownloadedInfos().also { cache = it }

    @Synchronized
    fun delete(id: String) {
        repositoryDb.deleteDownloadedInfo(id)
        cache = null
    }
}
