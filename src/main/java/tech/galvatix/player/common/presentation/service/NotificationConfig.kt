package tech.galvatix.player.common.presentation.service

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * The notification of background playback.
 *
 * @property iconResId small icon of the notification
 * @property activityClass activity the notification opens
 */
class NotificationConfig(
    @DrawableRes val iconResId: Int,
    val activityClass: Class<*>,
) : Serializable
