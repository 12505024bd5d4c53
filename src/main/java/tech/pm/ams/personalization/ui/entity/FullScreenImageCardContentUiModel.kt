/*
 * Groups a card's text, that text's percent width and a background image URL.
 */
package tech.pm.ams.personalization.ui.entity

data class FullScreenImageCardContentUiModel(
    val contentText: CardContentTextModel,
    val contentTextPercentWidth: Float,
    val backgroundImageUrl: String
)
