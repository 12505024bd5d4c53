/*
 * Body of a default card: its optional title and subtitle plus a background colour value.
 */
package tech.pm.ams.personalization.ui.entity

data class DefaultCardContentUiModel(
    val contentText: CardContentTextModel,
    val backgroundColor: Int
)
