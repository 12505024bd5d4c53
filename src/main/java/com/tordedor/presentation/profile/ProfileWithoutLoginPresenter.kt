/*
 * Receives seven collaborators by constructor injection and passes each one, by name, to
 * BaseProfilePresenter typed for BaseProfileView. Apart from its tag it adds no behaviour, so
 * everything else it does comes from the base class.
 */
package com.tordedor.presentation.profile

import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.domain.developermenu.GetTesterPasswordUseCase
import com.tordedor.domain.modules.InitSportModuleUseCase
import com.tordedor.domain.profile.GetLanguageSettingsMenuUseCase
import com.tordedor.utils.LanguageAppRepository
import javax.inject.Inject

/**
 * Named arguments keep each dependency matched to the right base parameter, even though the two
 * lists are in different orders.
 */
class ProfileWithoutLoginPresenter @Inject constructor(
    getTesterPasswordUseCase: GetTesterPasswordUseCase,
    sharedPreferencesRepository: SharedPreferencesRepository,
    configRepository: ConfigRepository,
    initSportModuleUseCase: InitSportModuleUseCase,
    getLanguageSettingsMenuUseCase: GetLanguageSettingsMenuUseCase,
    languageAppRepository: LanguageAppRepository,
    brandRepository: BrandRepository,
) : BaseProfilePresenter<BaseProfileView>(
    getLanguageSettingsMenuUseCase = getLanguageSettingsMenuUseCase,
    getTesterPasswordUseCase = getTesterPasswordUseCase,
    sharedPreferencesRepository = sharedPreferencesRepository,
    configRepository = configRepository,
    initSportModuleUseCase = initSportModuleUseCase,
    languageAppRepository = languageAppRepository,
    brandRepository = brandRepository,
) {

    /**
     * Constant tag that repeats the class name, so renaming the class leaves it stale.
     */
    override fun getTag(): String = "ProfileWithoutLoginPresenter"
}
