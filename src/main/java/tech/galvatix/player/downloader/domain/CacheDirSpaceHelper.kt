package tech.galvatix.player.downloader.domain

import android.os.StatFs

/**
 * Tells whether the storage of the download folder at [path] has room left for downloads.
 */
class CacheDirSpaceHelper(private val path: String) {

    fun isEnoughSpace(): Boolean = try {
        StatFs(path).availableBytes > MIN_FREE_BYTES
    } catch (e: IllegalArgumentException) {
        false
    }

    private companion object {
        const val MIN_FREE_BYTES = 50L * 1024 * 1024
    }
}
