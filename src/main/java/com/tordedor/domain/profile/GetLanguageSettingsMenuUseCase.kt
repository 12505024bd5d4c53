/*
 * Decides whether the language picker appears. When it does, items are built from the
 * remote-config language list with Lokalise titles, and the stored language choice preselects one.
 */
package com.tordedor.domain.profile

import android.os.Build
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.presentation.profile.authenticated.model.LanguageUiItemModel
import com.tordedor.presentation.profile.authenticated.model.LanguagesUiModel
import com.tordedor.utils.LokaliseHelper
import javax.inject.Inject

class GetLanguageSettingsMenuUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val lokaliseHelper: LokaliseHelper,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) {
    operator fun invoke(): LanguageResult {
        val languages = remoteConfigRepository.config.languages
        // Hidden when fewer than two languages are configured or the device runs API 24 (N) or
        // lower.
        return if (languages.langs.size < 2 || Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            LanguageResult.HideLanguageSettings
        } else {
            val languageIndex = sharedPreferencesRepository.selectedLanguage.let { languageCode ->
                languages.langs.indexOfFirst { it.languageCode == languageCode }.takeIf { it >= 0 } ?: 0
            }
            LanguageResult.ShowLanguageSettings(
                LanguagesUiModel(
                    languages.langs.map {
                        LanguageUiItemModel(
                            lokaliseHelper.getString(it.keyForTitle),
                            it.languageCode
                        )
                    },
                    languageIndex
                )
            )
        }
    }
}
