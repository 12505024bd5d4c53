/*
 * Icon of a default card: a drawable resource id, a colour value and a GradientDrawable used as
 * its background.
 */
package tech.pm.ams.personalization.ui.entity

import android.graphics.drawable.GradientDrawable
import androidx.annotation.DrawableRes

data class DefaultCardIconUiModel(
    @DrawableRes val iconRes: Int,
    val iconColor: Int,
    val backgroundDrawable: GradientDrawable
)
