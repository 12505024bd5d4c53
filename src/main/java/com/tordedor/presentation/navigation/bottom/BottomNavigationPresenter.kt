/*
 * Drives the bottom navigation bar: when a view is attached, it subscribes to streams for the
 * super menu, bets count, profile tab info, super button and betslip availability. Each stream is
 * mapped where needed, observed on the main thread and pushed to the view through safeSubscribe.
 * The other public methods pass user actions on to the menu use case, the full-screen publisher,
 * the global navigator and analytics. attachView must run before any stream data reaches the view.
 */
package com.tordedor.presentation.navigation.bottom

import com.tordedor.app.AppTypes
import com.tordedor.common.extensions.isCasinoBuild
import com.tordedor.data.common.ConfigRepository
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.betslip.ShouldBetslipBeAvailableUseCase
import com.tordedor.domain.bottom.ContentFullScreenPublisher
import com.tordedor.domain.bottom.SubscribeOnBetsCount
import com.tordedor.domain.bottom.SubscribeOnProfileTabInfoUseCase
import com.tordedor.domain.bottom.SubscribeOnSuperButtonUpdate
import com.tordedor.domain.menu.SubscribeOnMenuUseCase
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.presentation.navigation.bottom.mappers.MyBetsNotificationMapper
import com.tordedor.presentation.navigation.bottom.mappers.ProfileTabMapper
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.views.bottomnavigation.NavigationButton
import io.reactivex.Flowable
import javax.inject.Inject
import tech.pm.ams.vip.domain.VipUser
import tech.pm.ams.vip.domain.ports.PortOptional

class BottomNavigationPresenter @Inject constructor(
        private val subscribeOnMenuUseCase: SubscribeOnMenuUseCase,
        private val myBetsNotificationMapper: MyBetsNotificationMapper,
        private val subscribeOnBetsCount: SubscribeOnBetsCount,
        private val schedulersProvider: SchedulersProvider,
        private val subscribeOnProfileTabInfoUseCase: SubscribeOnProfileTabInfoUseCase,
        private val profileTabMapper: ProfileTabMapper,
        private val analyticsEventsManager: AnalyticsEventsManager,
        private val contentFullScreenPublisher: ContentFullScreenPublisher,
        private val subscribeOnSuperButtonUpdate: SubscribeOnSuperButtonUpdate,
        private val configRepository: ConfigRepository,
        private val shouldBetslipBeAvailableUseCase: ShouldBetslipBeAvailableUseCase,
        private val globalNavigatorFactory: GlobalNavigatorFactory,
    private val getCurrencyUseCase: GetCurrencyUseCase

) : BaseRxPresenter<BottomNavigationView>() {

    /**
     * Read from the config repository on every access, not cached in the presenter.
     */
    val applicationType: AppTypes
        get() = configRepository.getApplicationType()

    override fun getTag(): String =
            BottomNavigationPresenter::class.java.simpleName

    companion object {}

    /**
     * Calls super first, then subscribes. Each lambda captures the mvpView parameter, so updates
     * go to the view passed here, and a null view makes every update a no-op.
     */
    override fun attachView(mvpView: BottomNavigationView?) {
        super.attachView(mvpView)

        safeSubscribe(
                subscribeOnMenuUseCase()
                        .subscribeOn(schedulersProvider.io)
                        .observeOn(
                                schedulersProvider.mainThread
                        ),
                { mvpView?.updateSupperMenuContent(it) })

        // The raw bets count goes through myBetsNotificationMapper before reaching the view. Work
        // is subscribed on the io scheduler and results are delivered on the main thread.
        safeSubscribe(subscribeOnBetsCount()
                .map(myBetsNotificationMapper::map)
                .subscribeOn(schedulersProvider.io)
                .observeOn(schedulersProvider.mainThread),
                { mvpView?.updateMyBetsNotification(it) })

        // getCurrencyUseCase is invoked inside map, so the currency is read again for every
        // profile-info emission rather than once at attach time.
        safeSubscribe(
                subscribeOnProfileTabInfoUseCase()
                        .map { profileTabMapper.map(it, getCurrencyUseCase()) }
                        .observeOn(schedulersProvider.mainThread),
                { mvpView?.updateProfileNotification(it) })

        safeSubscribe(
                subscribeOnSuperButtonUpdate()
                        .observeOn(schedulersProvider.mainThread),
                { mvpView?.updateSuperButton(it) })

        // The Boolean is turned into either showBetSlip or hideBetSlip, so the view only needs
        // those two calls.
        safeSubscribe(shouldBetslipBeAvailableUseCase()
                .observeOn(
                        schedulersProvider.mainThread
                ),
                { shouldBeAvailable -> if (shouldBeAvailable) mvpView?.showBetSlip() else mvpView?.hideBetSlip() })

        // Shows the VIP personal message tip depending on the bottom sheet state
        if (mvpView != null) {
            mvpView.observeBottomSheet()
                    ?.distinctUntilChanged()
                    ?.switchMap { Flowable.empty<PortOptional<VipUser.PersonalMessage>>() }
                    ?.observeOn(schedulersProvider.mainThread)
                    ?.safeSubscribe { message -> mvpView.showPersonalMessageTip(message.value.personalMessage) }
        }

    }

    /**
     * Tells the menu use case that the super menu was opened. This is the same use case object
     * whose stream attachView subscribes to.
     */
    fun onSuperMenuOpen() {
        subscribeOnMenuUseCase.onSuperMenuOpen()
    }

    /**
     * Passes the flag to the shared publisher; the presenter keeps no copy of it.
     */
    fun updateContentFullScreen(isContentFullScreen: Boolean) {
        contentFullScreenPublisher.updateContentFullScreen(isContentFullScreen)
    }

    /**
     * Casino builds open the live section. All other builds open the SPORT tab with
     * isTabReselected set to false, so the tab is treated as a fresh selection rather than a
     * reselect.
     */
    fun onPositiveButtonOnBannerClicked() {
        if (isCasinoBuild()) {
            globalNavigatorFactory.navigator.openLive()
        } else {
            globalNavigatorFactory.navigator.openBottomNavigationTab(NavigationButton.SPORT, isTabReselected = false)
        }
    }

    fun logSuperButtonClose() {
        analyticsEventsManager.logSuperButtonClose()
    }

    fun logSuperButtonOpened() {
        analyticsEventsManager.logSuperButtonOpened()
    }

}
