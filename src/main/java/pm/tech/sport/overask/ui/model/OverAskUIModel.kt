/*
 * Pairs styled display text with the over-ask choice it describes.
 */
package pm.tech.sport.overask.ui.model

import android.text.SpannableStringBuilder

data class OverAskUIModel(
    val text: SpannableStringBuilder,
    val overAskType: OverAskActionType
)
