/*
 * Integer codes for failure reasons, checked through IntDef wherever an Int is annotated with
 * @FailureReason, as DownloadInfo.failureReason is.
 */
package tech.galvatix.player.downloader.pub.model

import androidx.annotation.IntDef

@IntDef(
    FailureReason.NONE,
    FailureReason.UNKNOWN,
    FailureReason.EXCEPTION,
    FailureReason.UMA_ERROR,
    FailureReason.CONNECTION_LOST,
    FailureReason.NOT_ENOUGH_SPACE,
    FailureReason.LICENSE_LOAD_ERROR,
    FailureReason.UNSUPPORTED_DRM_SCHEME,
    FailureReason.INCORRECT_DOWNLOAD_TYPE,
    FailureReason.WRITE_STORAGE_PERMISSION_DENIED,
    FailureReason.ONLY_DRM_AND_UMA
)
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class FailureReason {
    companion object {
        /**
         * Zero means no failure, and DownloadedInfo passes 0 for every finished item.
         */
        const val NONE: Int = 0
        const val UNKNOWN: Int = 1
        const val EXCEPTION: Int = 2
        const val UMA_ERROR: Int = 3
        const val CONNECTION_LOST: Int = 4
        const val NOT_ENOUGH_SPACE: Int = 5
        const val LICENSE_LOAD_ERROR: Int = 6
        const val UNSUPPORTED_DRM_SCHEME: Int = 7
        const val INCORRECT_DOWNLOAD_TYPE: Int = 8
        const val WRITE_STORAGE_PERMISSION_DENIED: Int = 9
        const val ONLY_DRM_AND_UMA: Int = 10
    }
}
