/*
 * Hosts the detail screen for one event: it inflates the layout, drives a motion-layout header and
 * statistics panel, and connects the filter strip, outcome list, search field and error views to
 * an EventDetailsViewModel. Calls must come in order: the constructor inflates the layout and
 * registers header transitions, init(key, calledFrom) stores the key and navigation place and
 * wires click handlers, and onViewModelReady stores the view model and subscribes to its streams.
 * Header, outcome and filter updates flow from those streams into bind, updateOutcomes and the
 * filter adapter. Header collapse state, statistics toggling and status-bar colour are shared
 * across these paths.
 */
package pm.tech.sport.common.ui.details

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.PMErrorView
import com.tordedor.pmcommon.ui.enable
import com.tordedor.pmcommon.ui.hideKeyboard
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.pmcommon.utils.asActivityOrNull
import com.tordedor.pmcommon.utils.setStatusBarColor
import com.tordedor.ui.R

import kotlin.properties.Delegates

import java.util.Locale

import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.details.animation.StatisticsAnimationAdapter
import pm.tech.sport.common.ui.details.animation.isAnimationAtEnd
import pm.tech.sport.common.ui.details.animation.isAnimationInProgress
import pm.tech.sport.common.ui.details.header.models.EventDetailsHeaderUiModel
import pm.tech.sport.common.ui.details.header.models.LogoLiveHeaderMainContentUiModel
import pm.tech.sport.common.ui.details.header.models.PitchAnimationInfoUiModel
import pm.tech.sport.common.ui.details.header.views.AdditionalMatchInfoView
import pm.tech.sport.common.ui.details.header.views.BookmakersCommentView
import pm.tech.sport.common.ui.details.header.views.EventDetailsHeaderMainContentView
import pm.tech.sport.common.ui.details.header.views.OpenBetradarStatisticsEvent
import pm.tech.sport.common.ui.details.header.views.OpenH2HEvent
import pm.tech.sport.common.ui.details.header.views.OpenHighlightEvent
import pm.tech.sport.common.ui.details.header.views.OpenStatisticsEvent
import pm.tech.sport.common.ui.details.header.views.OpenStreamEvent
import pm.tech.sport.common.ui.details.header.views.headers.EventDetailsAnimationAdapter
import pm.tech.sport.common.ui.details.header.views.statistics.StatisticsView
import pm.tech.sport.common.ui.details.markets.filters.FilterButtonsAdapter
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.EventDetailsRowsAdapter
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowSearchWrapperUiModel
import pm.tech.sport.common.ui.details.markets.search.DetailsSearchView
import pm.tech.sport.common.ui.details.markets.tooltip.TooltipModel
import pm.tech.sport.common.ui.details.pitch.PitchAnimationView
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.LifecycleListener
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource

class EventDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    ViewModelOwner<EventDetailsViewModel>,
    DelayedLifecycleOwner by simple(),
    LifecycleListener {

    /**
     * Assigned only in onViewModelReady. The click handlers installed in init read it, so any of
     * them firing earlier throws an uninitialised-property error.
     */
    private lateinit var viewModel: EventDetailsViewModel

    /**
     * Both adapters are created in onViewModelReady because they take view-model callbacks.
     */
    private lateinit var eventRowsAdapter: EventDetailsRowsAdapter
    private lateinit var filterButtonsAdapter: FilterButtonsAdapter

    /**
     * Lazy because findViewById only works after the init block has inflated the layout.
     */
    private val eventDetailsAnimationAdapter: EventDetailsAnimationAdapter by lazy {
        EventDetailsAnimationAdapter(findViewById(R.id.motionLayout))
    }

    /**
     * Kept as a field because scrollFilterToItemCenter needs the same manager to find item views
     * and scroll by offset.
     */
    private val filtersLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * When the value changes, it is pushed to the status bar only if the view is currently shown.
     * A null value returns early and leaves the bar as it is. onVisibilityChanged reapplies the
     * stored value once the view becomes visible.
     */
    private var barColor by Delegates.observable<Int?>(null) { _, old, new ->
        if (old != new) {
            if (isShown) context.asActivityOrNull()?.setStatusBarColor(new ?: return@observable)
        }
    }

    /**
     * Set in init; read by the favourite and tooltip handlers, which do nothing analytics- or
     * favourite-related while it is null.
     */
    private var key: RichEventKey? = null
    private var betPlace: OutcomeNavigationPlace? = null
    /**
     * Becomes true once a header has been bound; bind uses it to decide whether a missing event
     * closes the screen.
     */
    private var wasOpenedWithEventInExistence = false

    /**
     * Lazy for the same inflation reason; it receives the header's collapse action so it can reset
     * the header before animating statistics.
     */
    private val statisticsAnimationAdapter: StatisticsAnimationAdapter by lazy {
        StatisticsAnimationAdapter(findViewById(R.id.svMatchStatistics),
            findViewById(R.id.motionLayout),
            eventDetailsAnimationAdapter::transitionToStart
        )
    }

    /**
     * Computed once from the default locale at construction; it flips scroll signs for the filter
     * strip.
     */
    private val isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    var onBackClicked: () -> Unit = {}
    var onTooltipClick: (TooltipModel) -> Unit = {}

    /**
     * Inflation must come first because the lazy adapters look up views on first access. The four
     * registered transitions are treated as filter transitions. Each progress change is forwarded
     * to the header content so it animates in step.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.event_details_view, this)
        eventDetailsAnimationAdapter.addFilterTransition(findViewById<MotionLayoutProgressObservable>(R.id.motionLayout).getTransition(R.id.tCloseLogoStatisticsTransition))
        eventDetailsAnimationAdapter.addFilterTransition(findViewById<MotionLayoutProgressObservable>(R.id.motionLayout).getTransition(R.id.tCloseStatisticsTransition))
        eventDetailsAnimationAdapter.addFilterTransition(findViewById<MotionLayoutProgressObservable>(R.id.motionLayout).getTransition(R.id.tShowStatisticsTransition))
        eventDetailsAnimationAdapter.addFilterTransition(findViewById<MotionLayoutProgressObservable>(R.id.motionLayout).getTransition(R.id.tShowLogoStatisticsTransition))
        with(findViewById<EventDetailsHeaderMainContentView>(R.id.headerContainer)) {
            eventDetailsAnimationAdapter.onTransitionChange = { progress -> setAnimationProgress(progress) }
        }
    }

    /**
     * The component for this key initialises the view before the key and navigation place are
     * stored. The stored place is later passed to outcome clicks.
     */
    fun init(key: RichEventKey, calledFrom: OutcomeNavigationPlace) {
        SportComponent.viewComponents
            .eventDetailsComponent
            .componentFor(key)
            .initSelf(this)

        this.key = key
        betPlace = calledFrom

        findViewById<RecyclerView>(R.id.rvFilterButtons).layoutManager = filtersLayoutManager
        (findViewById<RecyclerView>(R.id.rvOutcomes).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Each event from the extra-info bar goes to the matching view-model action, except
        // statistics, which is toggled locally.
        findViewById<AdditionalMatchInfoView>(R.id.additionalMatchInfoView).listener = {
            when (it) {
                is OpenStreamEvent -> viewModel.openStream()
                is OpenHighlightEvent -> viewModel.openHighlights(it.highlightsUrl)
                is OpenBetradarStatisticsEvent -> viewModel.openBetradar(it.betradarUrl)
                is OpenH2HEvent -> viewModel.openH2HEvent(it.h2hUrl)
                is OpenStatisticsEvent -> toggleStatistics()
            }
        }
        findViewById<ImageView>(R.id.home).setSafeOnClickListener { onBackClicked() }
        findViewById<ImageView>(R.id.searchImageView).setSafeOnClickListener {
            findViewById<DetailsSearchView>(R.id.searchView).turnOn()
            // The search button expands the header to its end state only when it is not already
            // there, so the transition is not re-run.
            if (findViewById<MotionLayoutProgressObservable>(R.id.motionLayout).currentState != findViewById<MotionLayoutProgressObservable>(R.id.motionLayout).endState) {
                eventDetailsAnimationAdapter.transitionToEnd()
            }
        }
    }

    override fun onViewModelReady(viewModel: EventDetailsViewModel) {
        this.viewModel = viewModel

        // The view model chooses which transition the header adapter uses.
        viewModel.animationType.observe {
            eventDetailsAnimationAdapter.setTransition(it)
        }

        findViewById<PMErrorView>(R.id.eventEndErrorView).bind(
            ErrorUIModel(
                icon = R.drawable.ic_trashed,
                title = resources.getString(R.string.error_screen_event_was_removed_title),
                body = resources.getString(R.string.error_screen_event_was_removed_body)
            )
        )
        findViewById<PMErrorView>(R.id.noInternetErrorView).bind(
            ErrorUIModel(
                icon = R.drawable.ic_no_internet,
                title = resources.getString(R.string.error_screen_no_internet_title),
                body = resources.getString(R.string.error_screen_no_internet_body)
            )
        )
        // Posted to the view's message queue. Every connectivity change hides the event-removed
        // error, shows the offline error only when disconnected, and shows the progress spinner;
        // updateOutcomes later decides what stays visible.
        viewModel.internetConnection.observe {
            post {
                findViewById<PMErrorView>(R.id.eventEndErrorView).isVisible = false
                findViewById<PMErrorView>(R.id.noInternetErrorView).isVisible = !it
                findViewById<View>(R.id.progressView).isVisible = true
            }
        }

        // A null header means the event is unavailable; bind handles that case.
        viewModel.eventDetailsHeader.observe(::bind)

        eventRowsAdapter = EventDetailsRowsAdapter(
            ::onOutcomeClicked,
            ::onTooltipClicked,
            viewModel
        )
        findViewById<RecyclerView>(R.id.rvOutcomes).adapter = eventRowsAdapter
        viewModel.outcomeRows.observe(::updateOutcomes)

        filterButtonsAdapter = FilterButtonsAdapter(viewModel::changeFilter)
        findViewById<RecyclerView>(R.id.rvFilterButtons).adapter = filterButtonsAdapter
        addUserScrollListener()
        // The new list is submitted, then the strip is centred on the adapter's position. The
        // shake runs only when there are more than three filters and the view model allows it, and
        // onShakeStarted is reported before it starts.
        viewModel.filters.observe {
            filterButtonsAdapter.submitList(it)
            scrollFilterToItemCenter(filterButtonsAdapter.position)

            if (it.size > MIN_FILTER_SIZE_FOR_SHAKE && viewModel.shouldShakeFilter) {
                viewModel.onShakeStarted()
                startShakeAnimation()
            }
        }

        findViewById<DetailsSearchView>(R.id.searchView).onSearchTextChanged {
            viewModel.updateSearch(it)
        }
        // An externally chosen filter becomes the active one and is scrolled into the centre.
        viewModel.changeFilters.observe { filterId ->
            filterButtonsAdapter.activeFilter = filterId
            scrollFilterToItemCenter(filterButtonsAdapter.position)
        }
        // Right swipe moves to the next filter and left swipe to the previous one.
        findViewById<HorizontalSwipeView>(R.id.horizontalSwipeView).apply {
            onSwipeRight = {
                viewModel.nextFilter()
            }
            onSwipeLeft = {
                viewModel.previousFilter()
            }
        }

        // Tapping the header toggles it between collapsed and expanded. Taps during a running
        // animation are ignored so a transition is not reversed midway.
        findViewById<EventDetailsHeaderMainContentView>(R.id.headerContainer).setSafeOnClickListener {
            if (!findViewById<MotionLayoutProgressObservable>(R.id.motionLayout).isAnimationInProgress) {
                if (findViewById<MotionLayoutProgressObservable>(R.id.motionLayout).currentState == findViewById<MotionLayoutProgressObservable>(R.id.motionLayout).endState) {
                    eventDetailsAnimationAdapter.transitionToStart()
                } else {
                    eventDetailsAnimationAdapter.transitionToEnd()
                }
            }
        }

        // After any completed transition, the pitch web view is reinitialised if its content is
        // taller than the view itself.
        eventDetailsAnimationAdapter.setOnCompleteTransition {
            if (findViewById<PitchAnimationView>(R.id.cwPitch).contentHeight > findViewById<PitchAnimationView>(R.id.cwPitch).height) {
                findViewById<PitchAnimationView>(R.id.cwPitch).reinitWebView()
            }
        }
    }

    /**
     * Horizontal scroll distance is accumulated and negated in RTL so forward scrolling always
     * counts as positive. Once the total passes 300 px, for example 200 then 150 giving 350, the
     * view model records that the user scrolled. The shake scrolls forward exactly 300 and back
     * again, so on its own it does not pass the limit.
     */
    private fun addUserScrollListener() {
        findViewById<RecyclerView>(R.id.rvFilterButtons).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var totalScrollX = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isRTL) totalScrollX -= dx else totalScrollX += dx
                if (totalScrollX > SCROLL_SIZE_FOR_FILTER_IN_PIXEL && !viewModel.isScrollPerformByUser) {
                    viewModel.isScrollPerformByUser = true
                }
            }
        })
    }

    /**
     * Null header cases: if it is the first result and the device is online, the screen closes and
     * the flag stays false. If it comes after an event was shown, the flag stays true and only the
     * pitch is cleared. If the first result arrives offline, the screen stays open and the flag
     * stays false, so a later null while online still closes it. A non-null header sets the flag
     * to true and fills every header section.
     */
    private fun bind(eventDetailsHeaderUiModel: EventDetailsHeaderUiModel?) {
        if (eventDetailsHeaderUiModel == null) findViewById<PitchAnimationView>(R.id.cwPitch).clearPitch()
        findViewById<PMErrorView>(R.id.noInternetErrorView).isVisible = !viewModel.isInternetAvailable
        if (viewModel.isInternetAvailable && eventDetailsHeaderUiModel == null && !wasOpenedWithEventInExistence) onBackClicked()
        wasOpenedWithEventInExistence = !(eventDetailsHeaderUiModel == null && !wasOpenedWithEventInExistence)
        eventDetailsHeaderUiModel ?: return
        openPitch(eventDetailsHeaderUiModel.pitchAnimationInfoUiModel)
        initHeaderColor(eventDetailsHeaderUiModel.backgroundColorInt)
        statisticsAnimationAdapter.isLogoLiveHeader(eventDetailsHeaderUiModel.headerMainContentUiModel is LogoLiveHeaderMainContentUiModel)
        findViewById<TextView>(R.id.tvTitle).text = eventDetailsHeaderUiModel.title
        findViewById<EventDetailsHeaderMainContentView>(R.id.headerContainer).bind(eventDetailsHeaderUiModel.headerMainContentUiModel)
        findViewById<AdditionalMatchInfoView>(R.id.additionalMatchInfoView).bind(eventDetailsHeaderUiModel.additionalMatchInfoUiModel)
        findViewById<StatisticsView>(R.id.svMatchStatistics).bind(eventDetailsHeaderUiModel.statisticsUiModel)
        findViewById<BookmakersCommentView>(R.id.llBookmakerCommentContent).bind(eventDetailsHeaderUiModel.bookmakerComment)
        // The click listener is replaced on every bind, so a favourite toggle always uses the
        // latest event name, start time and sport.
        findViewById<ImageView>(R.id.ivButtonFavorite).apply {
            enable()
            isSelected = eventDetailsHeaderUiModel.isFavorite
            setSafeOnClickListener {
                key?.let { eventKey ->
                    viewModel.changeFavoriteState(
                        ExternalFavoriteItem.Event(
                            eventKey.id,
                            eventDetailsHeaderUiModel.eventName,
                            eventDetailsHeaderUiModel.startTime,
                            FavoriteEventSource.EVENT_VIEW,
                            eventDetailsHeaderUiModel.sportId
                        )
                    )
                }
            }
        }
    }

    /**
     * The pitch web view is reloaded on start; on stop the keyboard is hidden and loading halts.
     */
    override fun onStart() {
        findViewById<PitchAnimationView>(R.id.cwPitch).reload()
    }

    override fun onStop() {
        hideKeyboard()
        findViewById<PitchAnimationView>(R.id.cwPitch).stopLoading()
    }

    /**
     * Reapplies the stored header colour when this view becomes visible, skipping changes reported
     * for the root view.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (isShown && changedView != rootView) {
            barColor?.let {
                context.asActivityOrNull()?.setStatusBarColor(it)
            }
        }
    }

    /**
     * The header background and the status bar share one colour.
     */
    private fun initHeaderColor(@ColorInt backgroundColorInt: Int) {
        findViewById<View>(R.id.vHeaderBackground).setBackgroundColor(backgroundColorInt)
        barColor = backgroundColorInt
    }

    /**
     * Posted so visibility changes happen after pending layout. The old item count is read before
     * submitList. With the spinner visible, three rows already shown and an empty result, the
     * event-removed error stays hidden and the spinner stays visible. With the spinner visible, no
     * rows, an empty result and the device online, the error shows and the spinner hides.
     */
    private fun updateOutcomes(outcomes: List<EventRowSearchWrapperUiModel>) {
        post {
            val noInternetErrorView = findViewById<PMErrorView>(R.id.noInternetErrorView)
            noInternetErrorView.isVisible = !viewModel.isInternetAvailable

            val eventEndErrorView = findViewById<PMErrorView>(R.id.eventEndErrorView)
            val progressView = findViewById<View>(R.id.progressView)
            val isProgressVisible = progressView.isVisible
            val isNothingShown = isProgressVisible && eventRowsAdapter.itemCount != 0
            eventEndErrorView.isVisible = when {
                isNothingShown -> false
                else -> outcomes.isEmpty() && viewModel.isInternetAvailable
            }

            progressView.isVisible = isProgressVisible && eventRowsAdapter.itemCount != 0 && outcomes.isEmpty()
            eventRowsAdapter.submitList(outcomes)
        }
    }

    /**
     * Falls back to UNKNOWN when init has not supplied a place.
     */
    private fun onOutcomeClicked(outcomeQuery: OutcomeQuery) {
        with(betPlace ?: OutcomeNavigationPlace.UNKNOWN) {
            viewModel.changeOutcomeState(outcomeQuery, this)
        }
    }

    /**
     * Analytics are logged only when a key is known, but the host callback is always called.
     */
    private fun onTooltipClicked(tooltip: TooltipModel) {
        key?.let { eventKey ->
            viewModel.logTooltipEvent(eventKey, tooltip.tooltipAnalytic)
        }
        onTooltipClick(tooltip)
    }

    private fun openPitch(pitchAnimationInfoUiModel: PitchAnimationInfoUiModel?) {
        // Opening the pitch is reported to the view model through the callback.
        findViewById<PitchAnimationView>(R.id.cwPitch).bind(pitchAnimationInfoUiModel) { viewModel.logOpenPitch() }
    }

    /**
     * Works only when the item view is laid out; off-screen positions find no view and nothing
     * scrolls. Example: a strip 1000 px wide gives centre 500, an item 200 px wide gives 100, and
     * a 48 px search icon gives an offset of 352.
     */
    private fun scrollFilterToItemCenter(position: Int) {
        if (position in (0 until filterButtonsAdapter.itemCount)) {
            filtersLayoutManager.findViewByPosition(position)?.let { view ->
                val rvCenter = findViewById<RecyclerView>(R.id.rvFilterButtons).width / 2
                val viewCenter = view.width / 2
                val searchViewWidth = findViewById<ImageView>(R.id.searchImageView).width
                val offset = rvCenter - viewCenter - searchViewWidth
                filtersLayoutManager.scrollToPositionWithOffset(position, offset)
            }
        }
    }

    /**
     * Both scrolls go through a handler on the calling thread's looper. The forward scroll starts
     * at 1000 ms and lasts 1000 ms, and the backward one starts at 2100 ms, 100 ms after the first
     * ends. The directions are swapped in RTL.
     */
    private fun startShakeAnimation() {
        val rvFilters = findViewById<RecyclerView>(R.id.rvFilterButtons)
        val handler = Handler()
        val shakeForward = if (isRTL) -SCROLL_SIZE_FOR_FILTER_IN_PIXEL else SCROLL_SIZE_FOR_FILTER_IN_PIXEL
        val shakeBackward = if (!isRTL) -SCROLL_SIZE_FOR_FILTER_IN_PIXEL else SCROLL_SIZE_FOR_FILTER_IN_PIXEL
        handler.postDelayed({
            rvFilters.smoothScrollBy(shakeForward, 0, null, SHAKE_DURATION_FOR_FILTER_IN_MILLISECOND)
        }, FORWARD_ANIMATION_DELAY_IN_MILLISECOND)
        handler.postDelayed({
            rvFilters.smoothScrollBy(shakeBackward, 0, null, SHAKE_DURATION_FOR_FILTER_IN_MILLISECOND)
        }, BACKWARD_ANIMATION_DELAY_IN_MILLISECOND)
    }

    /**
     * Analytics are sent even when the toggle is skipped because an animation is running. If the
     * header is fully expanded and statistics entities are hidden, the header first returns to
     * start and the toggle is posted afterwards; otherwise the toggle happens at once.
     */
    private fun toggleStatistics() {
        viewModel.sendStatisticAnalytics()
        if (findViewById<MotionLayoutProgressObservable>(R.id.motionLayout).isAnimationInProgress) {
            return
        }
        if (findViewById<MotionLayoutProgressObservable>(R.id.motionLayout).isAnimationAtEnd && !findViewById<StatisticsView>(R.id.svMatchStatistics).isEntitiesShowed()) {
            eventDetailsAnimationAdapter.doAfterTransitionToStart {
                post {
                    statisticsAnimationAdapter.toggle()
                }
            }
        } else {
            statisticsAnimationAdapter.toggle()
        }
    }

    private companion object {
        private const val SHAKE_DURATION_FOR_FILTER_IN_MILLISECOND = 1000
        /**
         * Used both as the shake distance and as the scroll threshold that marks user scrolling.
         */
        private const val SCROLL_SIZE_FOR_FILTER_IN_PIXEL = 300
        private const val FORWARD_ANIMATION_DELAY_IN_MILLISECOND = 1000L
        private const val BACKWARD_ANIMATION_DELAY_IN_MILLISECOND = 2100L
        /**
         * The shake runs only when the filter count is strictly greater than this.
         */
        private const val MIN_FILTER_SIZE_FOR_SHAKE = 3
    }
}
