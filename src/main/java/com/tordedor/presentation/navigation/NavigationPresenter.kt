/*
 * Presenter for the navigation screen that sets up app modules and reacts to session changes.
 * initComponents runs the legacy AMS and network module setup, then tells the view the sport
 * component is ready. attachView reruns the AMS, sport and network setup on every login or logout
 * event, and starts a token-expiry check whose success callback logs the account out. detachView
 * drops the login/logout subscription before delegating to the base class.
 */
package com.tordedor.presentation.navigation

import android.content.Context
import android.util.Log

import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.common.LoginEventPublisher
import com.tordedor.domain.common.LogoutEventPublisher
import com.tordedor.domain.modules.InitSportModuleUseCase
import com.tordedor.domain.modules.UpdateNetworkModuleUseCase
import com.tordedor.domain.modules.ams.LegacyInitAmsModuleUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.nonauthenticated.CheckTokenExpiredUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.utils.AnalyticsEventsManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NavigationPresenter @Inject constructor(
    context: Context,
    private val legacyInitAmsModuleUseCase: LegacyInitAmsModuleUseCase,
    private val initSportModuleUseCase: InitSportModuleUseCase,
    private val updateNetworkModuleUseCase: UpdateNetworkModuleUseCase,
    private val loginEventPublisher: LoginEventPublisher,
    private val logoutEventPublisher: LogoutEventPublisher,
    private val analyticsEventsManager: AnalyticsEventsManager,
    remoteConfigRepository: RemoteConfigRepository,
    private val checkTokenExpiredUseCase: CheckTokenExpiredUseCase,
    private val accountManager: AccountManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : BaseRxPresenter<NavigationIView>() {

    /**
     * Holds only the login/logout subscription; clearing it on detach keeps repeated attach cycles
     * from stacking duplicate handlers.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun detachView(retainInstance: Boolean) {
        compositeDisposable.clear()
        super.detachView(retainInstance)
    }

    override fun getTag(): String = NavigationPresenter::class.java.name

    /**
     * A missing saved value comes back as an empty string, never null.
     */
    fun getSavedVipCallContactChannel(): String =
        sharedPreferencesRepository.getVipCallRequestContactChannel().orEmpty()

    fun getSavedVipCallPhoneNumber(): String =
        sharedPreferencesRepository.getVipCallRequestPhoneNumber().orEmpty()

    /**
     * Unlike the login/logout handler, this skips the sport module use case, and the view callback
     * is skipped when no view is attached.
     */
    fun initComponents() {
        analyticsEventsManager.sendSportModuleInitStart("CampaignContentPresenter")

        legacyInitAmsModuleUseCase.invoke()

        updateNetworkModuleUseCase.invoke()

        view?.onSportComponentReady()
    }

    override fun attachView(view: NavigationIView?) {
        super.attachView(view)
        // Re-initialize modules whenever the user logs in or out
        compositeDisposable += Observable.merge(
            loginEventPublisher.observableLoginEvent(),
            logoutEventPublisher.observableLogoutEvent()
        ).subscribe({
            // Runs for every login and logout event; an error ends the merged stream after
            // logging, so later events go unhandled until the next attach.
            legacyInitAmsModuleUseCase()
            initSportModuleUseCase()
            updateNetworkModuleUseCase()
        }, { Log.e(getTag(), "error handle login", it) })

        // Added to the base class's disposables, not compositeDisposable, so detachView here does
        // not clear it; the work runs on the io scheduler and results arrive on the main thread.
        disposables += checkTokenExpiredUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                accountManager.logout()
            }, { Log.e(getTag(), "error check token", it) })
    }
}
