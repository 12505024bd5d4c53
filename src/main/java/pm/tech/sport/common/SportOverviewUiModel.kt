/*
 * Carries display data for one sport entry: title, icon URL, two packed colors and an ordinal.
 */
package pm.tech.sport.common

import androidx.annotation.ColorInt

data class SportOverviewUiModel(
    val id: String,
    val title: String,
    val iconUrl: String,
    @ColorInt val colorInt: Int,
    @ColorInt val tabColorInt: Int,
    val ordinal: Int
)
