/*
 * Shows the bet slip as a bottom sheet holding a horizontal pager of bet-type tabs, with a toolbar
 * and tab strip whose opacity and colours follow the sheet's slide. On attach it registers with
 * its component, starts the sheet hidden, links the pager to the tab strip and subscribes to an
 * external bottom-sheet state stream. On detach it drops that subscription. When the view model
 * arrives, it adds the sheet callback, sets up the per-tab components, reports the current tab and
 * observes requests to open a tab. The callback remembers the last settled state and reports
 * settled states to the placement controller. It also swaps the activity status bar colour while
 * the sheet is expanded.
 */
package pm.tech.sport.placement.ui.bets.betslip.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat.getColor
import androidx.core.graphics.ColorUtils
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tordedor.pmcommon.ui.hideKeyboard
import com.tordedor.pmcommon.utils.asActivityOrNull
import com.tordedor.pmcommon.utils.statusBarColor
import kotlinx.android.synthetic.main.view_bet_slip.view.*
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.common.extensions.addOnTabSelectedListener
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.placement.BottomSheetState
import pm.tech.sport.placement.ui.bets.betslip.BetSlipViewModel
import pm.tech.sport.placement.ui.bets.betslip.toolbar.BetSlipToolbar
import tech.pm.rxlite.api.Subscription

internal class BetSlipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    DelayedLifecycleOwner by simple(),
    ViewModelOwner<BetSlipViewModel> {

    /**
     * Resolved lazily, so the lookup runs on first use in onAttachedToWindow, once the view has a
     * parent. BottomSheetBehavior.from throws unless the view's layout params carry a bottom sheet
     * behavior from a CoordinatorLayout.
     */
    private val behavior by lazy { BottomSheetBehavior.from(this) }
    /**
     * Set only in onViewModelReady. The sheet callback reads it but is registered there too, so it
     * is never read before assignment.
     */
    private lateinit var viewModel: BetSlipViewModel
    /**
     * Holds the activity's status bar colour, saved on expansion and written back on collapse or
     * hide. While it is null, nothing is restored.
     */
    @ColorInt
    private var statusBarColor: Int? = null
    /**
     * Live only between attach and detach. It is cancelled before being replaced, so at most one
     * stream subscription exists.
     */
    private var subscription: Subscription? = null

    init {
        inflate(context, R.layout.view_bet_slip, this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
        // A clickable view consumes touches, so taps on the sheet do not fall through to the
        // content behind it.
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        setBackgroundColor(getColor(context, R.color.backgroundWhite))

        // requireNotNull throws IllegalArgumentException if the bet slip component has no
        // lifecycle when this view is constructed.
        BetsComponent.viewComponents.betSlipToolbarComponent.initComponent(requireNotNull(BetsComponent.viewComponents.betSlipComponent.lifecycle))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        BetsComponent.viewComponents.betSlipComponent.initSelf(this)

        // The sheet starts hidden, which requires it to be hideable. applyBottomSheetState turns
        // hiding off once the sheet is shown.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.peekHeight =
            context.resources.getDimensionPixelOffset(R.dimen.bottom_sheet_padding)
        val adapter = BetslipViewPagerAdapter()
        // Starts transparent to match the hidden state; onSlide then sets alpha from the slide
        // offset.
        tlBetslip.alpha = 0f
        vpContentView.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        vpContentView.offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT
        vpContentView.adapter = adapter
        tlBetslip.addOnTabSelectedListener {
            // Waits 300 ms so the tab change animation finishes before focus is cleared and the
            // keyboard is hidden.
            postDelayed({ hideKeyboardAndClearFocus() }, TAB_LAYOUT_ANIMATION_DURATION)
        }
        // Creates one tab per adapter page and lets the adapter fill in each tab's content by
        // position.
        TabLayoutMediator(tlBetslip, vpContentView) { tab, position ->
            adapter.fillTab(tab, position)
        }.attach()
        hideKeyboard()

        subscribeToBottomSheetState()
    }

    override fun onDetachedFromWindow() {
        // Stops the stream from posting state changes to a detached view.
        subscription?.unsubscribe()
        subscription = null
        super.onDetachedFromWindow()
    }

    fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        behavior.addBottomSheetCallback(callback)
    }

    fun getBehaviorState(): Int {
        return behavior.state
    }

    override fun onViewModelReady(viewModel: BetSlipViewModel) {
        this.viewModel = viewModel

        // The callback goes in first, so later state changes caused by tab or view model events
        // are already tracked.
        initBottomSheetBehavior()
        initTabLayout()
        initChangeTabListener()
        // Reports the page the pager shows now, since no tab selection event fires for the initial
        // page.
        provideCurrentTab()
        viewModel.tabForOpenLiveData.observe(::openTab)
    }

    fun setPeekHeight(height: Int) {
        behavior.peekHeight = height
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Last settled state. It starts as HIDDEN to match the sheet's initial state, and
        // transitional states never overwrite it.
        private var oldState = BottomSheetBehavior.STATE_HIDDEN
        override fun onSlide(view: View, slideOffset: Float) {
            // The offset runs from -1 when hidden, through 0 when collapsed, to 1 when expanded.
            // So the tabs are invisible when collapsed and fully opaque when expanded.
            findViewById<TabLayout>(R.id.tlBetslip)?.alpha = slideOffset
            // Colours are blended only between collapsed and expanded. For example, an offset of
            // 0.25 gives a tab background a quarter of the way from the accent colour to black.
            if (slideOffset >= 0) {
                findViewById<TabLayout>(R.id.tlBetslip)?.setBackgroundColor(
                    ColorUtils.blendARGB(
                        getColor(
                            context,
                            R.color.backgroundAccent
                        ), getColor(context, R.color.backgroundBlack), slideOffset
                    )
                )
                findViewById<BetSlipToolbar?>(R.id.bstToolbar)
                    ?.setBackgroundColor(
                        ColorUtils.blendARGB(
                            getColor(
                                context,
                                R.color.backgroundAccent
                            ), getColor(context, R.color.colorPrimary900), slideOffset
                        )
                    )
            }
            when {
                // Above 0.5 the toolbar animates in. Below 0.5, including the negative offsets
                // seen while hiding, it animates out and onClose runs on every slide event. At
                // exactly 0.5 neither branch runs.
                slideOffset > HIDE_RESTORE_OFFSET -> findViewById<BetSlipToolbar>(R.id.bstToolbar)
                    ?.animateToolbarIn(slideOffset)
                slideOffset < HIDE_RESTORE_OFFSET -> {
                    findViewById<BetSlipToolbar>(R.id.bstToolbar)
                        .animateToolbarOut(slideOffset)
                    viewModel.onClose()
                }
            }
        }

        override fun onStateChanged(view: View, newState: Int) {
            // Leaving expanded for collapsed or hidden gives the previously saved status bar
            // colour back to the activity.
            if ((newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) && oldState == BottomSheetBehavior.STATE_EXPANDED) {
                clearFocus()
                hideKeyboard()
                statusBarColor?.let { context.asActivityOrNull()?.statusBarColor = it }
            }
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                clearFocus()
                hideKeyboard()
                statusBarColor?.let { context.asActivityOrNull()?.statusBarColor = it }
            }
            // Transitional states are not remembered or reported
            if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED
                || newState == BottomSheetBehavior.STATE_DRAGGING
                || newState == BottomSheetBehavior.STATE_SETTLING
            ) {
            } else {
                // Only settled states are stored. In the sequence EXPANDED, DRAGGING, SETTLING,
                // COLLAPSED, oldState stays EXPANDED until COLLAPSED arrives, so the check above
                // still sees the expanded origin.
                oldState = newState
                BetsComponent.placeBetViewsController.updateBetSleepStateInfo(newState)
            }
            // DRAGGING is never stored, so oldState here is still the state before the drag. A
            // drag that starts from expanded is logged as closing the bet slip.
            if (oldState == BottomSheetBehavior.STATE_EXPANDED && newState == BottomSheetBehavior.STATE_DRAGGING) {
                BetsComponent.internal.userBetsAnalyticsEventManager.logCloseBetslip()
            }
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                viewModel.loadFreeBets()
                viewModel.logOpenBetslip()
                context.asActivityOrNull()?.let {
                    // The current colour is saved before the dark one is applied, so collapsing
                    // can restore it.
                    statusBarColor = it.statusBarColor
                    it.statusBarColor = getColor(context, R.color.colorPrimary900)
                }
            }
        }
    }

    private fun initBottomSheetBehavior() {
        behavior.addBottomSheetCallback(bottomSheetCallback)
        // The toolbar drives the same behavior instance, so its state changes reach this view's
        // callback.
        findViewById<BetSlipToolbar>(R.id.bstToolbar).behavior = behavior
    }

    private fun initTabLayout() {
        // One component per BetType page, each bound to this view's delegated lifecycle.
        BetsComponent.viewComponents.ordinaryComponent.initComponent(lifecycle)
        BetsComponent.viewComponents.parlayComponent.initComponent(lifecycle)
        BetsComponent.viewComponents.systemComponent.initComponent(lifecycle)
    }

    private fun initChangeTabListener() {
        // Tab position is matched to a BetType ordinal. A position with no matching type passes
        // null to both view model calls.
        tlBetslip.addOnTabSelectedListener(onTabSelected = {
            val betType = BetType.values().firstOrNull { type -> type.ordinal == it.position }
            viewModel.updateCurrentTab(betType)
            viewModel.logChangeTabType(betType)
        })
    }

    private fun openTab(tab: BetType?) {
        // A null request is ignored. The jump is made without smooth scrolling.
        if (tab != null) {
            vpContentView.setCurrentItem(
                tab.ordinal,
                false
            )
        }
    }

    private fun provideCurrentTab() {
        val betType = BetType.values().find { it.ordinal == vpContentView.currentItem }
        viewModel.updateCurrentTab(betType)
    }

    private fun subscribeToBottomSheetState() {

        // A single runnable instance per subscription, so removeCallbacks can cancel a pending
        // post of it.
        val hideableStateHandler = Runnable {
            setBehaviorNotHideable()
        }
        subscription?.unsubscribe()
        subscription = BetsComponent.placeBetViewsController.observeBottomSheetState()
            .subscribe { state ->
                post {
                    applyBottomSheetState(state, hideableStateHandler)
                }
            }
    }

    private fun applyBottomSheetState(
        state: BottomSheetState,
        hideableStateHandler: Runnable
    ) {
        val stateToSet = when (state) {
            // QUICK_BET_CLOSE leaves the sheet unchanged.
            BottomSheetState.QUICK_BET_CLOSE -> return
            BottomSheetState.BET_SLIP_OPEN -> BottomSheetBehavior.STATE_COLLAPSED
            BottomSheetState.QUICK_BET_OPEN -> BottomSheetBehavior.STATE_HIDDEN
            BottomSheetState.BET_SLIP_SHOW -> BottomSheetBehavior.STATE_EXPANDED
            BottomSheetState.CLOSE_ALL -> BottomSheetBehavior.STATE_HIDDEN
        }
        // The sheet stays hideable only while hidden; otherwise hiding is turned off after the state change
        if (stateToSet == BottomSheetBehavior.STATE_HIDDEN) {
            // Cancels any pending switch to non-hideable and enables hiding before the state is
            // set. The behavior does not move to STATE_HIDDEN while hiding is disabled.
            removeCallbacks(hideableStateHandler)
            behavior.isHideable = true
        } else {
            // Runs after the state change below. For example, BET_SLIP_OPEN collapses the sheet
            // and then disables hiding, so the user cannot swipe it away.
            post(hideableStateHandler)
        }
        behavior.state = stateToSet
    }

    private fun setBehaviorNotHideable() {
        behavior.isHideable = false
    }

    private fun hideKeyboardAndClearFocus() {
        hideKeyboard()
        clearFocus()
    }

    private companion object {
        /**
         * Slide offset that splits the toolbar animating in from animating out and closing.
         */
        private const val HIDE_RESTORE_OFFSET = 0.5f
        private const val TAB_LAYOUT_ANIMATION_DURATION = 300L
        private const val OFF_SCREEN_PAGE_LIMIT = 3
    }
}
