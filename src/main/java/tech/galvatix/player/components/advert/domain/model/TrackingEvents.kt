/*
 * Holds the accepted tracking event names as string constants on an annotation that can be placed
 * on types and is kept at runtime, with a check that tells whether a given name is one of them.
 */
package tech.galvatix.player.components.advert.domain.model

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TrackingEvents {
    companion object {
        const val START = "start"
        const val CREATIVE_VIEW = "creativeView"
        const val CLOSE_LINEAR = "closeLinear"
        const val SKIP = "skip"
        const val MUTE = "mute"
        const val UNMUTE = "unmute"
        const val PAUSE = "pause"
        const val REWIND = "rewind"
        const val RESUME = "resume"
        const val FULLSCREEN = "fullscreen"
        const val EXIT_FULLSCREEN = "exitfullscreen"
        const val COMPLETE = "complete"
        const val MIDPOINT = "midpoint"
        const val THIRD_QUARTILE = "thirdQuartile"
        const val FIRST_QUARTILE = "firstQuartile"

        /**
         * Matching is exact and case-sensitive, so "Start" or "exitFullscreen" returns false; a
         * null name falls to the else branch and also returns false.
         */
        fun isSupportedTrackingEvents(trackingEvents: String?): Boolean {
            return when (trackingEvents) {
                START,
                CREATIVE_VIEW,
                CLOSE_LINEAR,
                SKIP,
                MUTE,
                UNMUTE,
                PAUSE,
                REWIND,
                RESUME,
                FULLSCREEN,
                EXIT_FULLSCREEN,
                COMPLETE,
                MIDPOINT,
                THIRD_QUARTILE,
                FIRST_QUARTILE -> true
                else -> false
            }
        }
    }
}
