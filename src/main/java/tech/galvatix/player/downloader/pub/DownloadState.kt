/*
 * Integer codes for a download's lifecycle, applied as a type annotation on Int values such as the
 * state passed to updateState.
 */
package tech.galvatix.player.downloader.pub

/**
 * Состояние загрузки.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class DownloadState {
    companion object {
        const val QUEUED = 0
        const val STOPPED = 1
        const val DOWNLOADING = 2
        const val COMPLETED = 3
        const val FAILED = 4
        const val REMOVING = 5
    }
}
