/*
 * Shared presenter base for profile screens. It passes brand, country, tester password and tester
 * flag straight through from the injected repositories and use cases. On view attachment it
 * decides whether the language settings section is shown. A language change goes through
 * languageAppRepository, and the sport module is set up again before the caller's continuation
 * runs.
 */
package com.tordedor.presentation.profile

import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.developermenu.GetTesterPasswordUseCase
import com.tordedor.domain.modules.InitSportModuleUseCase
import com.tordedor.domain.profile.GetLanguageSettingsMenuUseCase
import com.tordedor.domain.profile.LanguageResult
import com.tordedor.pmcommon.integration.Brand
import com.tordedor.presentation.base.presenter.AuthVerificationPresenter
import com.tordedor.utils.LanguageAppRepository

abstract class BaseProfilePresenter<V : BaseProfileView>(
    val getTesterPasswordUseCase: GetTesterPasswordUseCase,
    val sharedPreferencesRepository: SharedPreferencesRepository,
    val configRepository: ConfigRepository,
    val initSportModuleUseCase: InitSportModuleUseCase,
    val getLanguageSettingsMenuUseCase: GetLanguageSettingsMenuUseCase,
    val brandRepository: BrandRepository,
    val languageAppRepository: LanguageAppRepository
) : AuthVerificationPresenter<V>() {

    fun getBrand(): Brand = brandRepository.getBrand()

    fun getCountry(): String = configRepository.country

    fun getTesterPassword(): String? = getTesterPasswordUseCase.invoke()

    val isUserTester: Boolean
        get() = sharedPreferencesRepository.isUserTester

    /**
     * next runs only inside the changeAppLanguage callback, after initSportModuleUseCase, so
     * callers continue once the switch has reported back; if that callback never fires, next is
     * never called.
     */
    fun saveSelectedLanguage(languageCode: String, next: () -> Unit) {
        languageAppRepository.changeAppLanguage(languageCode) {
            initSportModuleUseCase.invoke()
            next()
        }
    }

    override fun attachView(view: V) {
        // super runs first so the view read below is the one the base presenter holds after
        // attaching; a null view skips the language setup.
        super.attachView(view)
        val languageSettingsResult = getLanguageSettingsMenuUseCase.invoke()
        this.view?.let { profileView ->
            when (languageSettingsResult) {
                is LanguageResult.ShowLanguageSettings ->
                    profileView.setupLanguageSettingsView(languageSettingsResult.languages)

                is LanguageResult.HideLanguageSettings -> profileView.hideLanguageSettingsView()
            }
        }
    }
}
