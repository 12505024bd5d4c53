/*
 * View contract for profile screens to show the language settings from a model, or hide them.
 */
package com.tordedor.presentation.profile

import com.tordedor.presentation.base.view.IView
import com.tordedor.presentation.profile.authenticated.model.LanguagesUiModel

interface BaseProfileView : IView {
    fun setupLanguageSettingsView(languages: LanguagesUiModel)

    fun hideLanguageSettingsView()
}
