/*
 * Display form of one language entry: a title string and a code that may be null.
 */
package com.tordedor.presentation.profile.authenticated.model

data class LanguageUiItemModel(
    val title: String,
    val languageCode: String?
)
