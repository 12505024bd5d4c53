/*
 * Presenter for the top screen that drives a TopView. It loads the top list and the deposit banner
 * and subscribes to the logo, connection state, golden status, session changes, remote config and
 * notification center streams, all observed on the main thread. The base class set holds the top
 * list subscription and is cleared on every reload, while disposables8 holds the attach-time
 * streams and banner loads until detachView. A reload comes either at once when the connection
 * state turns CONNECTED, or 1.5 s after a session change through ReloadExecutor. A delayed reload
 * that is still queued at detach is posted again on the next attach.
 */
package com.tordedor.presentation.top

import android.os.Handler
import com.tordedor.data.analytics.RemoteAnalyticsRouter
import com.tordedor.data.analytics.firebase.entity.NavigationAnalyticsScreen
import com.tordedor.data.analytics.firebase.entity.NavigationElement
import com.tordedor.data.banner.BannerAvailabilityStorage
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.model.banners.DepositTopBannerType
import com.tordedor.data.remoteconfig.model.base.AnalyticsDomainModel
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.banner.BannerType
import com.tordedor.domain.banner.LoadBannerAvailabilityUseCase
import com.tordedor.domain.common.ConnectionStatesEnum
import com.tordedor.domain.common.SubscribeOnChangeSessionUseCase
import com.tordedor.domain.common.SubscribeOnConnectionStateUseCase
import com.tordedor.domain.notification.SubscribeOnNCAvailabilityUseCase
import com.tordedor.domain.notification.SubscribeOnNCMessagesUseCase
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.GetCurrencyUseCase
import com.tordedor.domain.profile.usecases.SubscribeOnGoldenStatusUseCase
import com.tordedor.domain.top.SubscribeOnTopLogoUseCase
import com.tordedor.domain.top.SubscribeOnTopUseCase
import com.tordedor.presentation.base.presenter.BaseRxPresenter
import com.tordedor.presentation.top.entity.CoefficientAnalyticsModel
import com.tordedor.presentation.top.entity.EventAnalyticsModel
import com.tordedor.presentation.top.entity.GameAnalyticsModel
import com.tordedor.presentation.top.entity.MoreEventsAnalyticsModel
import com.tordedor.presentation.top.entity.TopGemsPromoUiModel
import com.tordedor.presentation.top.entity.TopQuickAccessButtonsUiModel
import com.tordedor.presentation.top.entity.TopSlidesUiModel
import com.tordedor.presentation.top.entity.TopUiModel
import com.tordedor.utils.AnalyticsBannerAction
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.LogWrapper
import com.tordedor.utils.network.ConnectionUtils
import com.tordedor.views.ErrorView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.tordedor.views.bottomnavigation.NotificationCenterUiModel
import tech.pm.apm.core.common.data.model.AccountInfo
import com.tordedor.data.remoteconfig.RemoteConfigResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Dependencies are injected, and the view methods that the streams call are run on
 * schedulersProvider.mainThread.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class TopPresenter @Inject constructor(
    private val subscribeOnTopUseCase: SubscribeOnTopUseCase,
    private val subscribeOnConnectionStateUseCase: SubscribeOnConnectionStateUseCase,
    private val subscribeOnGoldenStatusUseCase: SubscribeOnGoldenStatusUseCase,
    private val subscribeOnChangeSessionUseCase: SubscribeOnChangeSessionUseCase,
    private val loadBannerAvailabilityUseCase: LoadBannerAvailabilityUseCase,
    private val bannerAvailabilityStorage: BannerAvailabilityStorage,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val accountManager: AccountManager,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val schedulersProvider: SchedulersProvider,
    private val subscribeOnTopLogoUseCase: SubscribeOnTopLogoUseCase,
    private val subscribeOnNCMessagesUseCase: SubscribeOnNCMessagesUseCase,
    private val subscribeOnNCAvailabilityUseCase: SubscribeOnNCAvailabilityUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val analyticsRouter: RemoteAnalyticsRouter,
) : BaseRxPresenter<TopView>() {

    override fun getTag(): String =
            "TopPresenter"

    /**
     * Holds the subscriptions made in attachView plus each banner load, so they survive reloadData
     * and end only in detachView.
     */
    private val disposables8 = CompositeDisposable()
    /**
     * Set from the latest list that showTop received and read by adjustSectionIndex, so they
     * describe the last list shown.
     */
    private var hasTopSlides = false
    private var hasQuickAccessButtons = false
    private var hasGemsPromo = false
    /**
     * A single executor for the presenter's lifetime, so a reload cancelled in detachView can be
     * resumed by the next attachView.
     */
    private var reloadExecutor = ReloadExecutor()
    /**
     * Resolved once, on the first reloadData; later calls reuse this ISO code for every top
     * request.
     */
    private val currencyString by lazy { getCurrencyUseCase().isoCode }
    /**
     * Set to false by a session change so that the following reload skips the banner load;
     * reloadData sets it back to true.
     */
    private var shouldSubscribeOnBannerAfterReloading = true

    /**
     * Clears the previous subscription and view first, then loads the list only when the device is
     * online; otherwise it goes straight to the error state.
     */
    fun reloadData() {
        clearSubscribersAndView()
        if (ConnectionUtils.isInternetAvailable()) {
            view?.clearTop()
            view?.showLoading()
            // Each emitted list goes to showTop; a failure goes to onError, which shows the error
            // state.
            val observable = subscribeOnTopUseCase(currencyString)
                .observeOn(schedulersProvider.mainThread)
            observable.safeSubscribe({ showTop(it) }, { onError(it) })
            if (shouldSubscribeOnBannerAfterReloading) {
                loadDepositBanner()
            }
            // Reset after the check, so only one reload skips the banner. This holds even when a
            // CONNECTED reload runs before the delayed one, because that reload consumes the flag.
            shouldSubscribeOnBannerAfterReloading = true
        } else {
            // showErrorState checks connectivity again, so this branch usually ends in
            // NO_INTERNET.
            showErrorState()
        }
    }

    private fun clearSubscribersAndView() {
        LogWrapper.d(tag, "Clear subscribers", false)
        subscribeOnTopUseCase.clear()
        // Only the base class set is cleared here. disposables8, holding the attachView
        // subscriptions and banner loads, is left alone so they outlive a reload; it is cleared
        // only in detachView.
        disposables.clear()
        // The banner is hidden as well, so each reload starts without it; loadDepositBanner or a
        // later showDepositBanner call brings it back.
        view?.clearTop()
        view?.hideDepositBanner()
    }

    override fun attachView(view: TopView) {
        super.attachView(view)
        LogWrapper.d(tag, "attachView", false)
        val topLogoDisposable = subscribeOnTopLogoUseCase()
            .observeOn(schedulersProvider.mainThread)
            .subscribe { this.view?.setLogoDrawableRes(it.drawableRes) }
        disposables8 += topLogoDisposable
        // Starts from the current config value; onRemoteConfigChange updates it after each
        // successful fetch.
        this.view?.setChoiceOfYearEnabled(remoteConfigRepository.config.isChoiceOfYearEnabled)
        val connectionDisposable = subscribeOnConnectionStateUseCase()
            .observeOn(schedulersProvider.mainThread)
            .subscribe(::onConnectionStateChanged, ::onError)
        disposables8 += connectionDisposable
        val goldenStatusDisposable = subscribeOnGoldenStatusUseCase()
            .observeOn(schedulersProvider.mainThread)
            .subscribe(::goldenStatus, ::onError)
        disposables8 += goldenStatusDisposable
        // A session change does not reload at once; it skips the banner and schedules a reload
        // through ReloadExecutor.
        val changeSessionDisposable = subscribeOnChangeSessionUseCase()
            .observeOn(schedulersProvider.mainThread)
            .subscribe({
                shouldSubscribeOnBannerAfterReloading = false
                reloadExecutor.execute()
            }, ::onError)
        disposables8 += changeSessionDisposable
        // Emits the choice of year flag only for SUCCESS results, and each subscriber below
        // subscribes to it separately.
        val remoteConfigFlowable = remoteConfigRepository.behaviorSubject
            .subscribeOn(schedulersProvider.io)
            .filter { it == RemoteConfigResult.SUCCESS }
            .map { remoteConfigRepository.config.isChoiceOfYearEnabled }
            .observeOn(schedulersProvider.mainThread)
        val remoteConfigDisposable = remoteConfigFlowable
            .observeOn(schedulersProvider.mainThread)
            .subscribe(::onRemoteConfigChange)
        disposables8 += remoteConfigDisposable

        // One-shot: takes the first flag, or ends in an error when no item arrives within
        // ONBOARDING_TIMEOUT or the stream completes empty. The error only logs and does not show
        // the error state.
        val onboardingDisposable = remoteConfigFlowable
            .timeout(ONBOARDING_TIMEOUT, TimeUnit.MILLISECONDS)
            .firstOrError()
            .observeOn(schedulersProvider.mainThread)
            .subscribe(::handleOnboarding, { LogWrapper.d(tag, "Onboarding tip skipped", false) })
        disposables8 += onboardingDisposable

        val notifCenterDisposable = subscribeOnNCMessagesUseCase()
            .observeOn(schedulersProvider.mainThread)
            .subscribe(::onNCDataChanged, ::onError)
        disposables8 += notifCenterDisposable
        val notifIconDisposable = subscribeOnNCAvailabilityUseCase()
            .observeOn(schedulersProvider.mainThread)
            .subscribe(::onNCAvailabilityChange, ::onError)
        disposables8 += notifIconDisposable
        // Called last, so a reload posted again here runs once all streams are subscribed.
        reloadExecutor.resume()
    }

    /**
     * super.detachView is called last, after the cleanup calls that still use the view.
     */
    override fun detachView(retainInstance: Boolean) {
        LogWrapper.d(tag, "detachView", false)
        clearSubscribersAndView()
        // When a delayed reload was still queued, cancel marks it so that resume in the next
        // attachView posts it again.
        reloadExecutor.cancel()
        disposables8.clear()
        super.detachView(retainInstance)
    }

    /**
     * The header flags are recomputed on every emission. For example, a list holding slides and a
     * gems promo but no quick access buttons sets true, false, true.
     */
    private fun showTop(topDataList: List<TopUiModel>) {
        view?.showTop(topDataList)
        if (topDataList.isEmpty()) {
            view?.showEmptyEvents()
        } else {
            view?.showContent()
        }
        hasTopSlides = topDataList.any { it is TopSlidesUiModel }
        hasQuickAccessButtons = topDataList.any { it is TopQuickAccessButtonsUiModel }
        hasGemsPromo = topDataList.any { it is TopGemsPromoUiModel }
    }

    // Section index for analytics, without the slides, quick access and gems promo headers
    private fun adjustSectionIndex(sectionIndex: Int?): Int? {
        // Counts the headers present and subtracts that count. With slides and quick access
        // present and no gems promo, section 5 becomes 3; a null index stays null.
        var adjustedIndex = 0
        if (hasTopSlides) adjustedIndex++
        if (hasQuickAccessButtons) adjustedIndex++
        if (hasGemsPromo) adjustedIndex++
        return sectionIndex?.let { index -> index - adjustedIndex }
    }

    /**
     * Every stream in attachView uses this handler as well, so an error in, for example, the
     * golden status stream also replaces the content with the error state.
     */
    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        showErrorState()
    }

    private fun showErrorState() {
        // ERROR_TOP while online, NO_INTERNET while offline; the banner is hidden in both cases.
        view?.showError(if (ConnectionUtils.isInternetAvailable()) ErrorView.ErrorType.ERROR_TOP
        else ErrorView.ErrorType.NO_INTERNET
        )
        view?.hideDepositBanner()
    }

    /**
     * Public entry for the view, which loads the banner without a reload.
     */
    fun showDepositBanner() {
        loadDepositBanner()
    }

    private fun loadDepositBanner() {
        // Items from the use case are ignored; on completion, availability is read from
        // bannerAvailabilityStorage instead of from the stream.
        val depositBannerDisposable = loadBannerAvailabilityUseCase(BannerType.DEPOSIT_ON_TOP)
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.mainThread)
            .doOnComplete {
                showDepositBanner(bannerAvailabilityStorage.isBannerAvailable(BannerType.DEPOSIT_ON_TOP))
            }
            .subscribe()
        // Added to disposables8, so a reload does not cancel an ongoing banner load; each call
        // adds another subscription.
        disposables8 += depositBannerDisposable
    }

    private fun showDepositBanner(isAvailable: Boolean) {
        // An unavailable banner or a null depositBannerTypeAtTop leaves the banner hidden.
        if (isAvailable) {
            // The view shows the usual or the short banner; any other type shows nothing.
            remoteConfigRepository.config.depositBannerTypeAtTop?.let { view?.showDepositBanner(it) }
        }
    }

    fun isUserAuthenticated(): Boolean {
        return accountManager.isUserAuthenticated
    }

    private fun onConnectionStateChanged(connectionState: ConnectionStatesEnum) {
        when (connectionState) {
            // reloadTriggered comes first, so a delayed session reload that is still queued skips
            // itself instead of loading a second time.
            ConnectionStatesEnum.CONNECTED -> {
                reloadExecutor.reloadTriggered()
                reloadData()
            }
            ConnectionStatesEnum.DISCONNECTED -> showErrorState()
            else -> Unit
        }
    }

    private fun goldenStatus(status: AccountInfo.RegRankCheckStatusEnum) {
        // Only GOLD_STATUS makes the badge visible; every other status hides it.
        view?.setGoldenStatusVisible(status == AccountInfo.RegRankCheckStatusEnum.GOLD_STATUS)
    }

    private fun onRemoteConfigChange(isChoiceOfYearEnabled: Boolean) {
        view?.setChoiceOfYearEnabled(isChoiceOfYearEnabled)
    }

    /**
     * Runs at most once per attach, with the flag from the first successful config.
     */
    private fun handleOnboarding(isChoiceOfYearEnabled: Boolean) {
        if (isChoiceOfYearEnabled) {
            view?.showOnboardingTip()
        }
    }

    /**
     * A null or empty message gives (false, ""); a message "3" gives (true, "3").
     */
    private fun onNCDataChanged(notificationCenterMessage: String?) {
        view?.updateNotificationCenterIcon(
            NotificationCenterUiModel(!notificationCenterMessage.isNullOrEmpty(), notificationCenterMessage.orEmpty())
        )
    }

    private fun onNCAvailabilityChange(isNCActive: Boolean) {
        view?.setNotificationCenterEnable(isNCActive)
    }

    fun logTopScreenPageView() {
        analyticsEventsManager.logTopScreenPageView()
    }

    /**
     * The section index is adjusted for headers, while positionIndex is passed on unchanged.
     */
    fun logTopEventClick(
        analyticsModel: EventAnalyticsModel,
        sectionIndex: Int?,
        positionIndex: Int,
    ) {
        analyticsEventsManager.logTopWidgetEventDetailsClick(
            analyticsModel.eventId,
            analyticsModel.eventName,
            analyticsModel.sportId,
            analyticsModel.eventStage,
            adjustSectionIndex(sectionIndex),
            positionIndex,
            analyticsModel.topWidgetModelId
        )
    }

    fun logTopEventCoefficientClick(
        eventAnalyticsModel: EventAnalyticsModel,
        coefficientAnalyticModel: CoefficientAnalyticsModel,
        sectionIndex: Int?,
        positionIndex: Int,
    ) {
        analyticsEventsManager.logTopWidgetCoefficientClick(
            eventAnalyticsModel.eventId,
            eventAnalyticsModel.eventName,
            eventAnalyticsModel.sportId,
            eventAnalyticsModel.eventStage,
            coefficientAnalyticModel.outcomeId,
            coefficientAnalyticModel.odd,
            adjustSectionIndex(sectionIndex),
            positionIndex,
            eventAnalyticsModel.topWidgetModelId
        )
    }

    /**
     * Slides are logged by id and name only, without a section index.
     */
    fun logSlideClick(slideId: String, slideName: String) {
        analyticsEventsManager.logTopWidgetSlideClick(slideId, slideName)
    }

    /**
     * Takes the same arguments as logAllItemsClick and differs only in the event it logs.
     */
    fun logMoreItemsClick(analyticsModel: MoreEventsAnalyticsModel, sectionIndex: Int?) {
        analyticsEventsManager.logTopWidgetMoreItemsClick(
            adjustSectionIndex(sectionIndex),
            analyticsModel.sportId,
            analyticsModel.sportName
        )
    }

    fun logAllItemsClick(analyticsModel: MoreEventsAnalyticsModel, sectionIndex: Int?) {
        analyticsEventsManager.logTopWidgetAllItemsClick(
            adjustSectionIndex(sectionIndex),
            analyticsModel.sportId,
            analyticsModel.sportName
        )
    }

    /**
     * Casino items take the same section adjustment as events.
     */
    fun logGamesListItemClick(
        analyticsModel: GameAnalyticsModel,
        sectionIndex: Int?,
        positionIndex: Int,
    ) {
        analyticsEventsManager.logTopWidgetCasinoItemClick(
            analyticsModel.casinoType,
            analyticsModel.lobbyId,
            adjustSectionIndex(sectionIndex),
            positionIndex,
            analyticsModel.personalizationModel
        )
    }

    /**
     * Favorites, search and notification center use the same call and differ only in the first
     * screen value.
     */
    fun logToolbarFavoriteOpen() {
        analyticsEventsManager.logNavigationAnalyticsEvents(
            NavigationAnalyticsScreen.FAVORITES,
            NavigationElement.TOOLBAR,
            NavigationAnalyticsScreen.TOP
        )
    }

    fun logToolbarSearchOpen() {
        analyticsEventsManager.logNavigationAnalyticsEvents(
            NavigationAnalyticsScreen.SEARCH,
            NavigationElement.TOOLBAR,
            NavigationAnalyticsScreen.TOP
        )
    }

    /**
     * Counts one more shown top options onboarding tip
     */
    fun handleOnboardingTipShown() {
        // The ++ reads the stored counter and writes it back plus one, once for each call.
        sharedPreferencesRepository.topOptionsOnboardingTipCounter++
    }

    fun logBannerDepositTap() {
        analyticsEventsManager.logBannerDepositOnTop(AnalyticsBannerAction.BANNER_TAP)
    }

    fun logBannerDepositClose() {
        analyticsEventsManager.logBannerDepositOnTop(AnalyticsBannerAction.BANNER_CLOSE)
    }

    /**
     * The models are passed to the router as given, with no section adjustment.
     */
    fun logAnalyticEvent(analyticsModel: List<AnalyticsDomainModel>) {
        analyticsRouter.logEvents(analyticsModel)
    }

    fun logNotificationCenterOpen() {
        analyticsEventsManager.logNavigationAnalyticsEvents(
            NavigationAnalyticsScreen.NOTIFICATION_CENTER,
            NavigationElement.TOOLBAR,
            NavigationAnalyticsScreen.TOP
        )
    }

    /**
     * Reloads the data after a delay unless a reload was already triggered meanwhile.
     */
    inner class ReloadExecutor {

        /**
         * Cleared by reloadTriggered and set again by execute; the runnable reads it only when the
         * delay ends.
         */
        private var reloadPending = true
        /**
         * Created on the first execute. The no-argument Handler binds to the Looper of the calling
         * thread, which is the main thread here because execute is reached from a main thread
         * observer or from attachView.
         */
        private val handler by lazy { Handler() }
        /**
         * True only while a runnable is queued, so cancel marks a reload for resume only when one
         * was really waiting.
         */
        private var reloadPosted = false
        private var cancelledReload = false
        private val reloadRunnable = Runnable {
            // Cleared first, so a cancel after the runnable has run does not mark a reload for
            // resume.
            reloadPosted = false
            // The flag is checked when the delay ends, so a CONNECTED reload during those 1.5
            // s suppresses this one. execute sets the flag back to true.
            if (reloadPending) {
                reloadData()
            }
        }

        fun execute() {
            reloadPending = true
            reloadPosted = true
            // A delay of 1500 ms; every call queues the runnable once more.
            handler.postDelayed(reloadRunnable, 1500L)
        }

        fun cancel() {
            if (reloadPosted) {
                // removeCallbacks removes every queued copy of reloadRunnable.
                handler.removeCallbacks(reloadRunnable)
                reloadPosted = false
                cancelledReload = true
            }
        }

        fun resume() {
            // The reload is posted again with the full 1500 ms delay, not the time that was left.
            if (cancelledReload) {
                cancelledReload = false
                execute()
            }
        }

        fun reloadTriggered() {
            // Does not remove the queued runnable; it still runs, finds the flag false and does
            // nothing.
            reloadPending = false
        }
    }

    companion object {
        /**
         * 15000 ms, which is 15 s, for the first successful config to decide the onboarding tip.
         */
        private const val ONBOARDING_TIMEOUT = 15000L
    }
}
