package tech.pm.ams.contacts.ui.entity

/**
 * The header of a group of contacts.
 */
data class SectionNameSupportUiModel(val name: String) : SupportUiModel()
