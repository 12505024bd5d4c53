/*
 * Optional title and subtitle of a card; a null entry hides that text when bound.
 */
package tech.pm.ams.personalization.ui.entity

data class CardContentTextModel(
    val titleText: TextDataUiModel?,
    val subTitleText: TextDataUiModel?
)
