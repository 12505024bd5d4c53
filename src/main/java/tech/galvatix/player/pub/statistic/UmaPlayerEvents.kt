package tech.galvatix.player.pub.statistic

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * A set of events describing player state transitions.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CLASS)
public annotation class UmaPlayerEvents {
    /**
     * Codes are not contiguous: 0x01, 0x02 and 0x12 to 0x14 have no event. This numbering is
     * separate from EventBundleExtras, so ERROR is 0x15 here but 0x03 as a bundle key. Mixing the
     * two still compiles, because both are plain Int. The TYPE target lets the annotation mark
     * vararg element types, as in IPlayerController.subscribe. With SOURCE retention nothing is
     * enforced at runtime, so any Int can be passed where an event is expected.
     */
    public companion object {
        /**
         * Player created or reset.
         */
        public const val IDLE: Int = 0x00

        /**
         * Content starts loading.
         */
        public const val CONTENT_LOADING: Int = 0x03

        /**
         * Content has been loaded.
         */
        public const val CONTENT_LOADED: Int = 0x04

        /**
         * Some metadata has been loaded.
         */
        public const val METADATA_LOADED: Int = 0x05

        /**
         * Buffering has finished.
         */
        public const val BUFFERING_FINISHED: Int = 0x06

        /**
         * Moving to new position.
         */
        public const val SEEKING: Int = 0x07

        /**
         * Player has finished moving to new position.
         */
        public const val SEEKING_FINISHED: Int = 0x08

        /**
         * First frame has been rendered.
         */
        public const val RENDER_FIRST_FRAME: Int = 0x09

        /**
         * Player is ready.
         */
        public const val READY: Int = 0x0A

        /**
         * Playback has started.
         */
        public const val PLAY: Int = 0x0B

        /**
         * Playback has been paused.
         */
        public const val PAUSE: Int = 0x0C

        /**
         * Indicates that the content has ended.
         */
        public const val FINISH: Int = 0x0D

        /**
         * Volume has been muted.
         */
        public const val MUTE: Int = 0x0E

        /**
         * Volume has been unmuted.
         */
        public const val UNMUTE: Int = 0x0F

        /**
         * Buffering of the content has started.
         */
        public const val BUFFERING: Int = 0x10

        /**
         * Playback position has changed.
         */
        public const val ON_POSITION_CHANGED: Int = 0x11

        /**
         * An error that caused the failure.
         */
        public const val ERROR: Int = 0x15

        /**
         * Player has been configured.
         */
        public const val CONFIGURED: Int = 0x16

        /**
         * Components have been changed.
         */
        public const val COMPONENTS_CHANGED: Int = 0x17

        /**
         * Controls have been shown.
         */
        public const val CONTROLS_SHOW: Int = 0x18

        /**
         * Controls have been hidden.
         */
        public const val CONTROLS_HIDE: Int = 0x19

        /**
         * Renewal.
         */
        public const val RENEWAL: Int = 0x1A

        /**
         * Fullscreen has been turned on.
         */
        public const val FULLSCREEN_ON: Int = 0x1B

        /**
         * Fullscreen has been turned off.
         */
        public const val FULLSCREEN_OFF: Int = 0x1C


        /**
         * The disable advert button has been clicked.
         */
        public const val CLICK_DISABLE_ADVERT_BUTTON: Int = 0x1D

        /** The video contains a smoking restriction.
         */
        public const val VIDEO_CONTAINS_SMOKING_RESTRICTION: Int = 0x1E
    }
}
