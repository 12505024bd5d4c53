/*
 * Holds a favourite toggle's checked state and its width as a dimension resource.
 */
package pm.tech.sport.common.ui.line.events.models

import androidx.annotation.DimenRes

data class FavoriteButtonUiModel(
    val isChecked: Boolean,
    @DimenRes val widthRes: Int
)
