package tech.galvatix.player.pub.config

import androidx.annotation.IntDef

/**
 * Возможные режимы для конца плейлиста
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@IntDef(
    EndScreen.REPEAT,
    EndScreen.PLAY
)
/**
 * With SOURCE retention the check exists only for lint, and at runtime these values are plain
 * Ints.
 */
annotation class EndScreen {
    companion object {
        /**
         * Режим повтора.
         */
        const val REPEAT = 0

        /**
         * Режим продолжения воспроизведения.
         */
        const val PLAY = 1
    }
}
