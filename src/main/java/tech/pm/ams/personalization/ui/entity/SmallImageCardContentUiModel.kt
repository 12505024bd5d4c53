/*
 * Card body with text, a required color-int background, and two image URLs that stay null when
 * absent.
 */
package tech.pm.ams.personalization.ui.entity

import androidx.annotation.ColorInt

data class SmallImageCardContentUiModel(
    val contentText: CardContentTextModel,
    @ColorInt val backgroundColor: Int,
    val startImageUrl: String? = null,
    val endImageUrl: String? = null
)
