/*
 * Display data for one sport tab: title, icon, color, live flag, ordering.
 */
package pm.tech.sport.common.ui.line.tabs

import androidx.annotation.ColorInt

data class SportTabUiModel(
    val id: String,
    val title: String,
    val iconUrl: String,
    @ColorInt val tabColorInt: Int,
    val hasLiveEvents: Boolean,
    val ordinal: Int
)
