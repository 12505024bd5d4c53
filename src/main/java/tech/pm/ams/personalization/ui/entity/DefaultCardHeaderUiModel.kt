/*
 * Header of a default card: required text with its own background colour, optional on the card.
 */
package tech.pm.ams.personalization.ui.entity

data class DefaultCardHeaderUiModel(
    val headerText: TextDataUiModel,
    val backgroundColor: Int
)
