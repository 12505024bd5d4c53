package tech.galvatix.player.pub

/**
 * Enum-type for determine what initiator for [tech.galvatix.player.pub.component.Event.FullscreenStatusChange] event was:
 * - User;
 * - Player;
 * - Picture-in-picture;
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class FullscreenInitiator {

    companion object {
        /**
         * UNKNOWN is -1, outside the other values. The values do not follow the listed order:
         * PICTURE_IN_PICTURE is 1 and PROGRAM is 2.
         */
        const val UNKNOWN = -1

        /**
         * Indicates that [tech.galvatix.player.pub.component.Event.FullscreenStatusChange] caused by User enter or exit.
         */
        const val USER = 0

        /**
         * Indicates that [tech.galvatix.player.pub.component.Event.FullscreenStatusChange] caused by initiated by Player SDK.
         */
        const val PROGRAM = 2

        /**
         * Indicates that [tech.galvatix.player.pub.component.Event.FullscreenStatusChange] caused by picture-in-picture mode.
         */
        const val PICTURE_IN_PICTURE = 1
    }
}
