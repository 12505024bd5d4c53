package tech.galvatix.player.pub.statistic

import kotlin.annotation.AnnotationRetention

/**
 * Keys of the values passed with events in an [EventBundle].
 *
 * To get these fields use [EventBundle.get].
 */
@Retention(AnnotationRetention.SOURCE)
public annotation class EventBundleExtras {
    /**
     * Keys run from 0x00 to 0x1F without gaps, and each value must stay unique, because two names
     * with one value would read and overwrite the same entry in a bundle. With SOURCE retention
     * this annotation is only a compile-time marker, and nothing checks at runtime that an Int key
     * belongs to this set. Reading a key that was never put, or was put with null, returns null,
     * since EventBundle drops null values.
     */
    public companion object {
        /**
         * Player configuration.
         */
        public const val CONFIG: Int = 0x00
        /**
         * These constants are inlined into calling code. Changing a number here leaves callers
         * compiled against the old value reading the old key until they are rebuilt.
         */
        public const val CONTENT: Int = 0x01

        /**
         * Content metadata.
         */
        public const val METADATA: Int = 0x02

        /**
         * An error that caused the failure.
         */
        public const val ERROR: Int = 0x03

        /**
         * Pip mode.
         */
        public const val PIP_MODE: Int = 0x04

        /**
         * Request code.
         */
        public const val REQUEST_CODE: Int = 0x05

        /**
         * Provider.
         */
        public const val PROVIDER: Int = 0x06

        /**
         * Content ID.
         */
        public const val CONTENT_ID: Int = 0x07

        /**
         * Video width.
         */
        public const val VIDEO_WIDTH: Int = 0x08

        /**
         * Video height.
         */
        public const val VIDEO_HEIGHT: Int = 0x09

        /**
         * Event data.
         */
        public const val BUNDLE: Int = 0x0A

        /**
         * Previous item.
         */
        public const val PREV: Int = 0x0B

        /**
         * Next item.
         */
        public const val NEXT: Int = 0x0C

        /**
         * Distance Y, used for player gestures.
         */
        public const val DISTANCE_Y: Int = 0x0D

        /**
         * X value.
         */
        public const val X: Int = 0x0E

        /**
         * Content parameters.
         */
        public const val UMA_CONTENT_PARAMS: Int = 0x0F

        /**
         * Describes the total count of the content tracks.
         */
        public const val TRACK_COUNT: Int = 0x10

        /**
         * Indicates whether the content should be rotated.
         */
        public const val SHOULD_ROTATE: Int = 0x11

        /**
         * Log level.
         */
        public const val LOG_LEVEL: Int = 0x12

        /**
         * Initiator of the fullscreen mode.
         */
        public const val FULLSCREEN_INITIATOR: Int = 0x13

        /**
         * Captions.
         */
        public const val CAPTIONS: Int = 0x14

        /**
         * Seek progress.
         */
        public const val SEEK_PROGRESS: Int = 0x15

        /**
         * Seek bar position.
         */
        public const val SEEK_BAR_POSITION: Int = 0x16

        /**
         * Whether captions have a background.
         */
        public const val HAS_CAPTION_BACKGROUND: Int = 0x17

        /**
         * Appearance model.
         */
        public const val APPEARANCE: Int = 0x18

        /**
         * Current track url.
         */
        public const val TRACK_URL: Int = 0x19

        /**
         * Player stats.
         */
        public const val STATS: Int = 0x1A

        /**
         * Status of UI advert.
         */
        public const val UI_ADVERT: Int = 0x1B

        /**
         * Model of an advert.
         */
        public const val ADVERT_MODEL: Int = 0x1C

        /**
         * Configuration of the provider.
         */
        public const val PROVIDER_CONFIG: Int = 0x1D

        /**
         * Flag to switch fullscreen mode.
         */
        public const val SHOULD_FULLSCREEN: Int = 0x1E

        /**
         * Flag whether the advert should play.
         */
        public const val SHOULD_ADVERT_PLAY: Int = 0x1F
    }

}
