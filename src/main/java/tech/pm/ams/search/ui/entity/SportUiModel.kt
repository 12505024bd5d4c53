/*
 * A sport header row holding its title, icon URL and ARGB color.
 */
package tech.pm.ams.search.ui.entity

import androidx.annotation.ColorInt

data class SportUiModel(
    val title: String,
    val iconUrl: String,
    @ColorInt val color: Int
) : SearchItemUiModel()
