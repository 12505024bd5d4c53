/*
 * Carries a category's display name and packed color for the toolbar.
 */
package pm.tech.sport.common.ui.line.prematch.categories

import androidx.annotation.ColorInt

data class CategoryToolbarUiModel(
    val categoryName: String,
    @ColorInt val categoryColor: Int,
)
