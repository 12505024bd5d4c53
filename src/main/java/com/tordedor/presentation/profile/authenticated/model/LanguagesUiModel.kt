/*
 * Languages to display, with selectedLanguageIndex pointing into the languages list.
 */
package com.tordedor.presentation.profile.authenticated.model

data class LanguagesUiModel(
    val languages: List<LanguageUiItemModel>,
    val selectedLanguageIndex: Int
)
