/*
 * Bundles a block's height, an optional header and its ordered list of card items.
 */
package tech.pm.ams.personalization.ui.entity

data class PersonalContentUiModel(
    val height: Int,
    val header: PersonalContentHeaderUiModel?,
    val items: List<PersonalContentListUiModel>
)
