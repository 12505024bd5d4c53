package tech.galvatix.player.downloader.video.model

import kotlin.annotation.AnnotationTarget

/**
 * Runtime-retained type annotation for Int values meant to hold one of the constants below;
 * nothing in it enforces that range.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class StopReason {
    companion object {
        /**
         * No stop reason.
         */
        const val NONE = 0

        /**
         * Reason set when adding request to queue.
         */
        const val QUEUE = 1

        /**
         * Reason set when user stopped download manually.
         */
        const val INITIALIZED_BY_USER = 2

        /**
         * Reason set when data transfer over mobile networks is not allowed.
         */
        const val LIMITED_CONNECTION = 3

        /**
         * Reason set when there is no network connectivity.
         */
        const val NO_NETWORK = 4
    }
}
