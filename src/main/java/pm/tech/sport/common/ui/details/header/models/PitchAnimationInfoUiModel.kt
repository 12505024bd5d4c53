/*
 * Holds a packed color int for the background and a nullable animation URL string.
 */
package pm.tech.sport.common.ui.details.header.models

import androidx.annotation.ColorInt

data class PitchAnimationInfoUiModel(
    @ColorInt val backgroundColorInt: Int,
    val pitchAnimationUrl: String?
)
