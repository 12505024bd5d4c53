/*
 * Score style pairing the light sports color resource with the default bold typeface.
 */
package pm.tech.sport.common.ui.line.events.models

import android.graphics.Typeface

import com.tordedor.ui.R

object HighlightedTextStyle : ScoreTextStyle(
    R.color.sports_color_light,
    Typeface.DEFAULT_BOLD,
)
