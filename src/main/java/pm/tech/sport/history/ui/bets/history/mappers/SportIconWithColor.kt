/*
 * Serializable holder for an optional sport icon URL and its ARGB color.
 */
package pm.tech.sport.history.ui.bets.history.mappers

import androidx.annotation.ColorInt
import java.io.Serializable

data class SportIconWithColor(
        val sportIconUrl: String? = null,
        @ColorInt val colorInt: Int? = null
) : Serializable
