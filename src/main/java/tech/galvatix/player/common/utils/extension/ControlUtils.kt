package tech.galvatix.player.common.utils.extension

import tech.galvatix.player.pub.config.BrightnessControl
import tech.galvatix.player.pub.config.VolumeControl

/**
 * Reads the bits of a [VolumeControl] mode: 1 changes the volume, 2 the system volume instead of
 * the player's, 4 shows the indicator.
 */
internal object VolumeUtils {
    private const val SYSTEM_VOLUME_BIT = 2
    private const val INDICATOR_BIT = 4

    fun hasIndicator(volumeControl: Int): Boolean = volumeControl and INDICATOR_BIT != 0

    fun hasSystemVolume(volumeControl: Int): Boolean = volumeControl and SYSTEM_VOLUME_BIT != 0
}

/**
 * Reads a [BrightnessControl] mode: bit 2 shows the indicator.
 */
internal object BrightnessUtils {
    private const val INDICATOR_BIT = 2

    fun hasIndicator(brightnessControl: Int): Boolean = brightnessControl and INDICATOR_BIT != 0
}
