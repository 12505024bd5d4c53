/*
 * Decides at startup whether the app language must change before loading goes on. checkLanguage
 * takes two callbacks. continueLoading runs when nothing needs changing. restartActivity runs
 * after a language change and a sport module re-init. With no saved language, the language comes
 * from the remote config; otherwise it comes from the saved selection.
 */
package com.tordedor.presentation.base.presenter

import android.os.Build
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfig
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.modules.InitSportModuleUseCase
import com.tordedor.utils.LanguageAppRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale
import javax.inject.Inject

class LokalizePresenter @Inject constructor(
    val schedulersProvider: SchedulersProvider,
    val remoteConfigRepository: RemoteConfigRepository,
    val initSportModuleUseCase: InitSportModuleUseCase,
    val sharedPreferencesRepository: SharedPreferencesRepository,
    val languageAppRepository: LanguageAppRepository
) : BaseRxPresenter<LokalizeView>() {

    override fun getTag(): String =
            LokalizePresenter::class.java.name
    /**
     * Holds the remote config subscription from checkLanguage, kept apart from the inherited
     * disposables.
     */
    var subscriptions = CompositeDisposable()

    fun checkLanguage(restartActivity: () -> Unit, continueLoading: () -> Unit) {
        // On API levels up to N, no language check is made and loading continues at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            continueLoading.invoke()
            return
        }
        // With no saved language the default comes from the remote config, and continueLoading is
        // not called on this path; the flow ends in restartActivity.
        if (!sharedPreferencesRepository.isLanguageSet) {
            // Each emission is mapped to the current config and handled on the main thread. The
            // saved flag is checked again per emission, so once it is set, later emissions change
            // nothing.
            subscriptions += remoteConfigRepository.getBehaviorSubject()
                .subscribeOn(schedulersProvider.io)
                .map { remoteConfigRepository.config }
                .observeOn(schedulersProvider.mainThread)
                .subscribe { remoteConfig ->
                    if (!sharedPreferencesRepository.isLanguageSet) {
                        languageAppRepository.changeAppLanguage(getDefaultLanguageCode(remoteConfig)) {
                            initSportModuleUseCase()
                            restartActivity.invoke()
                        }
                    }
                }
        } else if (Locale.getDefault().toString() != sharedPreferencesRepository.selectedLanguage) {
            // The locale string is compared whole, so a saved "de" against a device "en_US"
            // differs. The saved language is then applied, and the module is re-initialised before
            // the restart.
            languageAppRepository.changeAppLanguage(
                sharedPreferencesRepository.selectedLanguage,
                true
            ) {
                initSportModuleUseCase.invoke()
                restartActivity.invoke()
            }
        } else {
            // The saved language already matches the device locale, so there is no restart.
            continueLoading.invoke()
        }

    }

    /** The language the remote config names as the default; the device's when it names none. */
    private fun getDefaultLanguageCode(remoteConfig: RemoteConfig): String =
        remoteConfig.languages.default.ifEmpty { Locale.getDefault().language }

    override fun detachView(retainInstance: Boolean) {
        // This separate composite is cleared before the base detach clears its own.
        this.subscriptions.clear()
        super.detachView(retainInstance)
    }
}
