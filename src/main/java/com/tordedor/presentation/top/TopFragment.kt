/*
 * Runs the top screen: a toolbar, a RecyclerView of TopUiModel sections inside a swipe-to-refresh
 * layout, loading and error views, two deposit banners and an onboarding tip. TopPresenter decides
 * what to show by calling the TopView methods below, and the fragment switches which of the
 * loading view, list and error view is visible. User actions go the other way: clicks open screens
 * through globalNavigatorFactory.navigator and are logged through the presenter. Injection in
 * onCreate must come before onViewCreated, which builds the adapter before attachView, and
 * onDestroy detaches the presenter.
 */
package com.tordedor.presentation.top

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import refresh.TopRefreshListener
import com.tordedor.R
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.setSafeOnClickListener
import com.tordedor.data.remoteconfig.model.banners.DepositTopBannerType
import com.tordedor.pmcommon.ui.show
import com.tordedor.presentation.navigation.NavigationActivity
import com.tordedor.pmcommon.ui.onboarding.OnboardingTip
import com.tordedor.presentation.onboarding.buildStandardOnboardingTip
import com.tordedor.presentation.profile.nonauthenticated.LoginActivity
import com.tordedor.presentation.search.SearchOpenScreenId
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.top.adapters.OnEventCardClick
import com.tordedor.presentation.top.adapters.OnEventCoefficientClick
import com.tordedor.presentation.top.adapters.OnMoreEventsClick
import com.tordedor.presentation.top.adapters.topadapter.OnEventsAdapterEvent
import com.tordedor.presentation.top.adapters.topadapter.OnFutureEventsClick
import com.tordedor.presentation.top.adapters.topadapter.OnGameEventsEvent
import com.tordedor.presentation.top.adapters.topadapter.OnGamesEvent
import com.tordedor.presentation.top.adapters.topadapter.OnGemsPromoEvent
import com.tordedor.presentation.top.adapters.topadapter.OnPersonalContentEvent
import com.tordedor.presentation.top.adapters.topadapter.OnQuickAccessButtonsEvent
import com.tordedor.presentation.top.adapters.topadapter.OnSlidesEvent
import com.tordedor.presentation.top.adapters.topadapter.OnTopGameClick
import com.tordedor.presentation.top.adapters.topadapter.TopAdapter
import com.tordedor.presentation.top.adapters.topadapter.TopAdapterEvent
import com.tordedor.presentation.top.entity.TopUiModel
import com.tordedor.views.ErrorView
import com.tordedor.views.LoadingView
import com.tordedor.views.bottomnavigation.NotificationCenterUiModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.top_fragment.*
import kotlinx.android.synthetic.main.top_fragment.view.*
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import pm.tech.sport.common.OutcomeNavigationPlace
import tech.pm.ams.personalization.ui.OnCustomSchemeUri
import tech.pm.ams.personalization.ui.OnEventViewHolderEvent

@ExperimentalCoroutinesApi
@FlowPreview
class TopFragment : NewBaseFragment(R.layout.top_fragment), TopView {
    /**
     * Built on the first successful showOnboardingTip and reused after that; dismissed on pause
     * and by hideOnboardingTip.
     */
    private var onboardingTip: OnboardingTip? = null
    /**
     * Must be assigned before the presenter can call showTop, which is why onViewCreated sets it
     * before attachView; clearTop swaps in a fresh instance.
     */
    private lateinit var topAdapter: TopAdapter

    @Inject
    lateinit var presenter: TopPresenter

    companion object {
        fun newInstance() = TopFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills presenter before onViewCreated reads it.
        applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.contentDescription = "Title Top Screen"
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        with(activity as AppCompatActivity) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        ivToolbarSearch.setSafeOnClickListener {
            globalNavigatorFactory.navigator.openSearch(SearchOpenScreenId.TOP, presenter::logToolbarFavoriteOpen)
        }

        ivToolbarFavorites.setSafeOnClickListener {
            globalNavigatorFactory.navigator.openFavorite(presenter::logToolbarFavoriteOpen)
        }

        notificationCenterView.setSafeOnClickListener {
            globalNavigatorFactory.navigator.openNotificationCenter {
                presenter.logNotificationCenterOpen()
            }
        }

        // The adapter is created before it is set on the list so that showTop always finds an
        // initialized adapter.
        topAdapter = createTopAdapter()
        rvTopMatch.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = topAdapter
            // With no item animator, lists passed to the adapter appear without change animations;
            // the cache keeps up to 10 off-screen rows bound, so scrolling back does not rebind
            // them.
            itemAnimator = null
            setItemViewCacheSize(10)
        }

        srlTopMatch.setOnRefreshListener(TopRefreshListener(this))
        errorView.setSafeOnClickListener {
            presenter.reloadData()
        }

        // A tap opens the deposit screen with the log call as the navigator's callback, then hides
        // the banner on this screen right away.
        bannerDepositViewUsual.setSafeOnClickListener {
            globalNavigatorFactory.navigator.openDeposit {
                presenter.logBannerDepositTap()
            }
            bannerDepositViewUsual.hide()
        }

        bannerDepositViewShort.setSafeOnClickListener {
            globalNavigatorFactory.navigator.openDeposit {
                presenter.logBannerDepositTap()
            }
            bannerDepositViewShort.hide()
        }

        // Closing logs the close and hides only the usual banner; the short banner has its own
        // close button below.
        ivCloseDepositBanner.setSafeOnClickListener {
            presenter.logBannerDepositClose()
            bannerDepositViewUsual.hide()
        }

        ivCloseShortDepositBanner.setSafeOnClickListener {
            presenter.logBannerDepositClose()
            bannerDepositViewShort.hide()
        }
        // Attached last, so every view, listener and the adapter exist before the presenter starts
        // calling back.
        presenter.attachView(this)
    }

    /**
     * Dispatches adapter events by nesting `when` over their sealed types; each branch opens a
     * destination through the navigator and logs through the presenter, either by a direct call or
     * by a lambda the navigator receives.
     */
    private fun onTopAdapterEvent(event: TopAdapterEvent) {
        when (event) {
            is OnQuickAccessButtonsEvent -> with(event.quickAccessButtonsViewHolderEvent) {
                // Quick-access buttons carry their own uri and analytics model; logging is handed
                // to the navigator as sendEvent.
                globalNavigatorFactory.navigator.handleCustomScheme(
                    uri = uri,
                    sendEvent = {
                        presenter.logAnalyticEvent(analyticModel)
                    }
                )
            }

            is OnGameEventsEvent -> when (val topEventsViewHolderEvent =
                event.topEventsViewHolderEvent) {
                is OnEventsAdapterEvent ->
                    when (val eventsAdapterEvent = topEventsViewHolderEvent.eventsAdapterEvent) {
                        is OnEventCardClick -> {
                            // A card tap opens the event detail in the current tab, then logs with
                            // both the section and the position index of the card.
                            globalNavigatorFactory.navigator.openEventDetailInCurrentTab(
                                key = eventsAdapterEvent.eventKey,
                                sourceOpening = OutcomeNavigationPlace.TOP
                            )

                            presenter.logTopEventClick(
                                analyticsModel = eventsAdapterEvent.eventAnalyticsModel,
                                sectionIndex = eventsAdapterEvent.sectionIndex,
                                positionIndex = eventsAdapterEvent.positionIndex
                            )
                        }

                        is OnEventCoefficientClick -> {
                            // A coefficient tap only logs here; this branch opens no screen.
                            presenter.logTopEventCoefficientClick(
                                eventAnalyticsModel = eventsAdapterEvent.eventAnalyticsModel,
                                coefficientAnalyticModel = eventsAdapterEvent.coefficientAnalyticsModel,
                                sectionIndex = eventsAdapterEvent.sectionIndex,
                                positionIndex = eventsAdapterEvent.positionIndex
                            )
                        }

                        is OnMoreEventsClick -> {
                            // "More events" opens the sport line with the fixed "prematch" filter,
                            // the same call as the future-events branch below, but logs with
                            // logMoreItemsClick.
                            globalNavigatorFactory.navigator
                                .openLineSport(
                                    sportKey = eventsAdapterEvent.sportId,
                                    timeFilter = "prematch"
                                )
                            presenter.logMoreItemsClick(
                                analyticsModel = eventsAdapterEvent.analyticsModel,
                                sectionIndex = eventsAdapterEvent.sectionIndex
                            )
                        }
                    }

                is OnFutureEventsClick -> {
                    // Same navigation as OnMoreEventsClick; only the log call, logAllItemsClick,
                    // differs.
                    globalNavigatorFactory.navigator.openLineSport(
                        sportKey = topEventsViewHolderEvent.sportId,
                        timeFilter = "prematch"
                    )
                    presenter.logAllItemsClick(
                        analyticsModel = topEventsViewHolderEvent.analyticsModel,
                        sectionIndex = topEventsViewHolderEvent.sectionIndex
                    )
                }
            }

            is OnGamesEvent -> {
                when (val topGamesViewHolderEvent = event.topGamesViewHolderEvent) {
                    is OnTopGameClick -> {
                        with(topGamesViewHolderEvent.gamesViewHolderEvent) {
                            // The game's discovery services and path go to the navigator, and the
                            // list-item log is passed as sendEvent.
                            globalNavigatorFactory.navigator
                                .openDiscovery(
                                    discoveryServices = discoveryServices,
                                    sendEvent = {
                                        presenter.logGamesListItemClick(
                                            analyticsModel = analyticsModel,
                                            sectionIndex = sectionIndex,
                                            positionIndex = positionIndex
                                        )
                                    },
                                    discoveryPath = discoveryPath
                                )
                        }

                    }
                }
            }
            is OnPersonalContentEvent -> {
                // Personal content opens screens without any analytics call: custom-scheme uris go
                // to the navigator, event holders open the event detail.
                when (val personalContentEvent =
                    event.personalContentViewHolderEvent.personalContentEvent) {
                    is OnCustomSchemeUri -> {
                        globalNavigatorFactory.navigator.handleCustomScheme(personalContentEvent.uri)
                    }
                    is OnEventViewHolderEvent -> {
                        globalNavigatorFactory.navigator.openEventDetailInCurrentTab(
                            key = personalContentEvent.eventKey,
                            sourceOpening = OutcomeNavigationPlace.TOP
                        )
                    }
                }
            }
            is OnSlidesEvent -> {
                with(event.slidesViewHolderEvent) {
                    // A slide with no openLinkEvent does nothing and is not logged.
                    openLinkEvent?.let {
                        globalNavigatorFactory.navigator.handleOpenLinkEvent(it) {
                            presenter.logSlideClick(
                                slideId = slideId, slideName = slideName
                            )
                        }
                    }
                }
            }
            is OnGemsPromoEvent -> with(event.gamsViewHolderEvent) {
                // The gems promo uri is handled like the quick-access buttons, with its analytics
                // list logged through the callback.
                globalNavigatorFactory.navigator.handleCustomScheme(gemsUri, {
                    presenter.logAnalyticEvent(analyticsList)
                })
            }
        }
    }

    override fun onDestroy() {
        // The presenter is detached in onDestroy rather than onDestroyView, before the superclass
        // call.
        presenter.detachView(false)
        super.onDestroy()
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        // The screen is locked to portrait while resumed; onFragmentPaused restores full-sensor
        // rotation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        presenter.logTopScreenPageView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only when the fragment becomes visible again is the presenter asked to re-evaluate the
        // deposit banner; hiding it does nothing here.
        if (hidden.not()) {
            presenter.showDepositBanner()
        }
    }

    override fun onFragmentPaused() {
        super.onFragmentPaused()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        // Dismissing on pause keeps the tip from staying on screen after the fragment stops being
        // active.
        onboardingTip?.dismiss()
    }

    override fun setLogoDrawableRes(@DrawableRes drawableRes: Int) {
        ivLogo.setImageResource(drawableRes)
    }

    override fun setChoiceOfYearEnabled(isEnabled: Boolean) {
        ivChoiceOfYearLogo.isVisible = isEnabled
    }

    override fun setNotificationCenterEnable(enable: Boolean) {
        notificationCenterView.isVisible = enable
    }

    override fun setToolbarSearchVisible(isVisible: Boolean) {
        toolbar.ivToolbarSearch.isVisible = isVisible
    }

    override fun setToolbarFavoriteVisible(isVisible: Boolean) {
        toolbar.ivToolbarFavorites.isVisible = isVisible
    }

    override fun setGoldenStatusVisible(isVisible: Boolean) {
        toolbar.goldenStatus.isVisible = isVisible
    }

    /**
     * Differs from showContent only in the list's bottom padding: here it is 0, while showContent
     * adds the bottom-bar dimension.
     */
    override fun showEmptyEvents() {
        with(rvTopMatch) {
            setPadding(
                paddingLeft, paddingTop, paddingRight,
                0
            )
        }
        llLoadingView.visibility = View.GONE
        srlTopMatch.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    override fun showContent() {
        with(rvTopMatch) {
            setPadding(
                paddingLeft, paddingTop, paddingRight,
                resources.getDimension(R.dimen.bottom_sheet_padding_with_bottom_bar).toInt()
            )
        }
        llLoadingView.visibility = View.GONE
        srlTopMatch.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    override fun showError(errorType: ErrorView.ErrorType) {
        // The list is reset before the error is shown, so the old sections cannot reappear when
        // the list becomes visible again.
        clearTop()
        errorView.setType(errorType)
        llLoadingView.visibility = View.GONE
        srlTopMatch.visibility = View.GONE
        errorView.visibility = View.VISIBLE
    }

    override fun showLoading() {
        llLoadingView.visibility = View.VISIBLE
        srlTopMatch.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    override fun initLoadingPlaceholder(placeholderType: LoadingView.PlaceholderType) {
        llLoadingView.initPlaceholderType(placeholderType)
    }

    override fun goToLogin() {
        LoginActivity.start(requireContext(), 1)
    }

    override fun showDepositBanner(bannerType: DepositTopBannerType) {
        // Any other banner type shows nothing; the safe calls skip the banner when the synthetic
        // view lookup returns null.
        when (bannerType) {
            DepositTopBannerType.USUAL -> bannerDepositViewUsual?.show()
            DepositTopBannerType.SHORT -> bannerDepositViewShort?.show()
            else -> {}
        }
    }

    override fun hideDepositBanner() {
        bannerDepositViewUsual?.hide()
        bannerDepositViewShort?.hide()
    }

    override fun showOnboardingTip() {
        // The tip is skipped when the screen was opened from a campaign link
        val hasDeepLink = activity?.intent?.dataString?.contains("campaign_type") == true
        if (!hasDeepLink) {
            (onboardingTip ?: buildStandardOnboardingTip(
                requireContext(),
                viewLifecycleOwner,
                textRes = R.string.top_options_onboarding_tip_text,
                arrowOrientation = OnboardingTip.ArrowOrientation.TOP,
                arrowPosition = 0.16f
            ).also { onboardingTip = it }).showAlignBottom(
                anchor = ivToolbarSearch
            )
            // The presenter is told about the tip only when it was actually shown.
            presenter.handleOnboardingTipShown()
        }
    }

    override fun hideOnboardingTip() {
        onboardingTip?.dismiss()
    }

    override fun updateNotificationCenterIcon(uiModel: NotificationCenterUiModel) {
        notificationCenterView.update(uiModel)
    }

    override fun showTop(list: List<TopUiModel>) {
        topAdapter.submitList(list)
    }

    override fun clearTop() {
        // Replaces the adapter rather than emptying it, and clears the recycled pool so view
        // holders from the old adapter are not handed to the new one; skipped when the list view
        // is null.
        rvTopMatch?.let { nestedRecyclerView ->
            topAdapter = createTopAdapter()
            nestedRecyclerView.apply {
                recycledViewPool.clear()
                adapter = topAdapter
            }
        }
    }

    /**
     * nsvTopWidget::getHeight is a bound reference, so the adapter reads the current height each
     * time it calls it, but always from the view instance that existed when the adapter was
     * created.
     */
    private fun createTopAdapter() = TopAdapter(
        getTopNavigationScrollViewHeight = nsvTopWidget::getHeight,
        onTopAdapterEvent = ::onTopAdapterEvent
    )

    override fun routeToLoginScreen() {
        LoginActivity.start(requireContext(), 1)
    }

    override fun openCampaignContent(url: String) {
        // Opens NavigationActivity as an ACTION_VIEW intent carrying the url as its data;
        // REORDER_TO_FRONT brings an existing instance of it forward instead of stacking a new
        // one, and NEW_TASK is set as well.
        val launchScreenInNewTask = Intent(activity, NavigationActivity::class.java)
        launchScreenInNewTask.data = Uri.parse(url)
        launchScreenInNewTask.action = Intent.ACTION_VIEW
        launchScreenInNewTask.flags =
            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(launchScreenInNewTask)
    }
}
