/*
 * Wraps one title string as a plain search list item that carries no sport identifiers.
 */
package tech.pm.ams.parisearch.presentation.tab.entity

data class TitleUiModel(
    val title: String
) : PariSearchUiModel()
