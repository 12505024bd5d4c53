/*
 * Reads the finished other-file downloads through the cached repository, and deletes a download's
 * file before its record.
 */
package tech.galvatix.player.downloader.other

import android.content.Context
import java.io.File
import tech.galvatix.player.downloader.other.data.CachedDownloadRepositoryDb
import tech.galvatix.player.downloader.pub.model.DownloadedInfo

/**
 * The finished downloads of other files: finds and deletes them with their files.
 */
internal class OtherDownloadTracker(
    private val context: Context,
    private val cachedRepositoryDb: CachedDownloadRepositoryDb,
) {

    val downloads: List<DownloadedInfo>
        get() = cachedRepositoryDb.getDownloadedInfos()

    fun getDownload(id: String): DownloadedInfo? = downloads.firstOrNull { it.id == id }

    fun delete(id: String) {
        // An unknown id skips the file step but still asks the repository to delete, which also
        // clears the repository's cache.
        getDownload(id)?.let { File(it.path).delete() }
        cachedRepositoryDb.delete(id)
    }
}
