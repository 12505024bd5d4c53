/*
 * Holds the text, icon URL and tint colour for one card title.
 */
package tech.pm.ams.parisearch.presentation.tab.view

data class CardTitleUiModel(
    val titleText: String,
    val iconUrl: String,
    val colorInt: Int
)
