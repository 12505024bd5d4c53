/*
 * Sealed score style: a color resource ID plus a typeface.
 */
package pm.tech.sport.common.ui.line.events.models

import android.graphics.Typeface

import androidx.annotation.ColorRes

sealed class ScoreTextStyle(
    @ColorRes val textColorRes: Int,
    val typeface: Typeface
)
