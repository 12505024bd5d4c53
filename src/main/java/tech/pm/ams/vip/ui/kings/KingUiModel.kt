/*
 * Carries the data one ranking row displays.
 */
package tech.pm.ams.vip.ui.kings

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

data class KingUiModel(
    @ColorInt val textColor: Int,
    val secondColumnText: String,
    val thirdColumnText: String,
    val kingsTopPlaceUiModel: KingsTopPlaceUiModel,
    val backgroundDrawable: Drawable? = null
)
