/*
 * Marks Int types and classes whose values should be one of the three constants below, so lint can
 * flag any other number passed where a two-finger brightness mode is expected.
 */
package tech.galvatix.player.pub.config

import androidx.annotation.IntDef

/**
 * Режим нажатия двух пальцев для регулирования "Яркости" контекст-меню в плеере.
 */
@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
@IntDef(
    BrightnessControl.NOT_CHANGE_BRIGHTNESS,
    BrightnessControl.CHANGE_WINDOW_BRIGHTNESS_AND_HIDE_INDICATOR,
    BrightnessControl.CHANGE_WINDOW_BRIGHTNESS_AND_SHOW_INDICATOR
)
/**
 * Runtime retention keeps this annotation readable through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class BrightnessControl {
    companion object {
        /**
         * 0
         */
        const val NOT_CHANGE_BRIGHTNESS = 0

        /**
         * 1
         */
        const val CHANGE_WINDOW_BRIGHTNESS_AND_HIDE_INDICATOR = 1

        /**
         * 3
         */
        const val CHANGE_WINDOW_BRIGHTNESS_AND_SHOW_INDICATOR = 3
    }
}
