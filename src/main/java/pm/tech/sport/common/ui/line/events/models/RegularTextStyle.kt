/*
 * Score style singleton: grey text color with the default typeface.
 */
package pm.tech.sport.common.ui.line.events.models

import android.graphics.Typeface

import com.tordedor.ui.R

internal object RegularTextStyle : ScoreTextStyle(R.color.textColorGrey, Typeface.DEFAULT)
