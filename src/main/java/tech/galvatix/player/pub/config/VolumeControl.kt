package tech.galvatix.player.pub.config

import kotlin.annotation.AnnotationTarget

/**
 * Режим изменения громкости
 */
@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class VolumeControl {

    /**
     * Modes combine as bits. Adding bit 2 (value 4) to a hide mode gives its show variant: 1
     * becomes 5 and 3 becomes 7. 0 changes nothing.
     */
    companion object {
        /**
         * Не изменять громкость
         */
        const val NOT_CHANGE_VOLUME = 0

        /**
         * Изменять громкость плеера без индикатора
         */
        const val CHANGE_PLAYER_VOLUME_AND_HIDE_INDICATOR = 1

        /**
         * Изменять громкость системы без индикатора
         */
        const val CHANGE_SYSTEM_VOLUME_AND_HIDE_INDICATOR = 3

        /**
         * Изменять громкость плеера с индикатором
         */
        const val CHANGE_PLAYER_VOLUME_AND_SHOW_INDICATOR = CHANGE_PLAYER_VOLUME_AND_HIDE_INDICATOR or (1 shl 2)

        /**
         * Изменять громкость системы с индикатором
         */
        const val CHANGE_SYSTEM_VOLUME_AND_SHOW_INDICATOR = CHANGE_SYSTEM_VOLUME_AND_HIDE_INDICATOR or (1 shl 2)
    }
}
