/*
 * Outcome of the language menu use case: picker data to show, or a singleton meaning hide it.
 */
package com.tordedor.domain.profile

import com.tordedor.presentation.profile.authenticated.model.LanguagesUiModel

sealed class LanguageResult {

    data class ShowLanguageSettings(val languages: LanguagesUiModel) : LanguageResult()

    object HideLanguageSettings : LanguageResult()
}
