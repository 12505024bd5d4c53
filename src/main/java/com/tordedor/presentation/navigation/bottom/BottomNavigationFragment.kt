/*
 * Hosts the bottom tab bar and coordinates the bottom sheets above it: the super menu, bet slip,
 * quick bet, quick-bet receipt and free-bet banner. Navigation commands arrive through
 * handleCommand and go to a BottomNavigationRouter, which swaps tab fragments in the child
 * fragment manager. The presenter pushes badge, super-button and menu updates back through the
 * BottomNavigationView overrides. Sheet callbacks keep the tab bar's visibility and alpha and the
 * window's soft-input mode in step with each sheet, and observeBottomSheet turns sheet state
 * changes into a stream of "all hidden" flags. The lazy behaviors read synthetic view references,
 * so they are first touched only from onViewCreated onward.
 */
package com.tordedor.presentation.navigation.bottom

import android.content.res.Configuration
import android.os.Bundle
import android.util.Range
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tordedor.app.AppTypes
import com.tordedor.common.extensions.getPixelsFromDimensResource
import com.tordedor.common.extensions.hideKeyboard
import com.tordedor.common.extensions.isKeyboardOpened
import com.tordedor.common.extensions.hide
import com.tordedor.common.extensions.show
import com.tordedor.R
import com.tordedor.domain.menu.SupperMenuItemModel
import com.tordedor.presentation.base.ui.BaseFragment
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.common.GeneralDialogContentModel
import com.tordedor.presentation.navigation.ClearTab
import com.tordedor.presentation.navigation.CloseFragmentByNavigationTag
import com.tordedor.presentation.navigation.CloseQuickBet
import com.tordedor.presentation.navigation.GlobalNavigator
import com.tordedor.presentation.navigation.NavigationCommand
import com.tordedor.presentation.navigation.OpenBetslipWithEvents
import com.tordedor.presentation.navigation.OpenInBottomNavigation
import com.tordedor.presentation.navigation.OpenInBottomNavigationCurrentTab
import com.tordedor.presentation.navigation.OpenLastBottomNavigationTabFragment
import com.tordedor.presentation.navigation.OpenQuickBet
import com.tordedor.presentation.navigation.OpenSlotsBanner
import com.tordedor.presentation.navigation.PerformTabClick
import com.tordedor.pmcommon.ui.onboarding.OnboardingTip
import com.tordedor.presentation.onboarding.buildVipPersonalMessageTip
import com.tordedor.presentation.sport.EventDetailsFragment
import com.tordedor.presentation.sport.prematch.PrematchCategoryFragment
import com.tordedor.views.DisabledOutClickBottomSheetBehavior
import com.tordedor.views.bottomnavigation.BottomButtonUiModel
import com.tordedor.views.bottomnavigation.NavigationButton
import com.tordedor.views.bottomnavigation.SuperMenuButtonUiModel
import com.tordedor.views.bottomnavigation.SupperMenuView
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_new_bottom_navigation.*
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.freebet.ui.FreeBetBannerView
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ReceiptController
import pm.tech.sport.placement.ui.bets.quickbet.view.receipt.QuickBetReceiptView
import tech.pm.rxlite.api.Subscription

class BottomNavigationFragment : NewBaseFragment(R.layout.fragment_new_bottom_navigation), BottomNavigationView {

    /**
     * Injected in onCreate after super.onCreate, attached to this view in onViewCreated and
     * detached in onDestroyView.
     */
    @Inject lateinit var presenter: BottomNavigationPresenter
    /**
     * Held so onFragmentPaused can dismiss the tip shown by showPersonalMessageTip.
     */
    private var onboardingTip: OnboardingTip? = null
    /**
     * Created in onCreate, unsubscribed first if one already exists, and released and cleared in
     * onDestroy.
     */
    private var receiptSubscription: Subscription? = null

    /**
     * The cast requires the super menu's layout behavior to be a
     * DisabledOutClickBottomSheetBehavior; any other behavior makes the first access throw
     * ClassCastException.
     */
    private val supperMenuBehavior by lazy {
        BottomSheetBehavior.from(supperMenuView) as DisabledOutClickBottomSheetBehavior<SupperMenuView>
    }

    /**
     * Resolved on first use, which must come after the layout is inflated because it reads the
     * synthetic banner view.
     */
    private val freeBetBannerBehavior: BottomSheetBehavior<FreeBetBannerView> by lazy {
        BottomSheetBehavior.from(freeBetBanner)
    }

    private val receiptBehavior: BottomSheetBehavior<QuickBetReceiptView> by lazy {
        BottomSheetBehavior.from(quickBetReceiptView)
    }

    /**
     * The router gets the child fragment manager plus two callbacks: one that marks a tab selected
     * in the bar, and updateBottomNavigation for applying full-screen support.
     */
    private val navigationRouter: BottomNavigationRouter by lazy {
        // id of the view that hosts the tab fragments
        BottomNavigationRouter(2131362542,
                childFragmentManager,
                bottomNavigation::setSelectedTab,
                this::updateBottomNavigation)
    }

    /**
     * Registered on the bet slip, quick bet and receipt sheets by observeBottomSheet, and emits
     * isAllBottomSheetHidden on each of their state changes. The check is posted to the root
     * view's queue, so it runs after the callback returns. If the view is already gone, nothing is
     * emitted.
     */
    private class AllHideListener(private val fragment: BottomNavigationFragment,
            private val emitter: FlowableEmitter<Boolean>) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // No emission once the fragment is destroyed.
            if (fragment.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                fragment.view?.post { emitter.onNext(fragment.isAllBottomSheetHidden()) }
            }
        }
    }

    /**
     * Derives the super menu's "opened" flag from how much of the sheet is on screen rather than
     * from discrete states, and fades in a backdrop behind it.
     */
    private inner class SupperMenuBottomSheetCallback(private val rootView: View) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // The backdrop is removed only when the sheet is fully hidden. onSlide makes it
            // visible again as soon as the sheet moves.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                supperMenuBackgroundView.visibility = View.GONE
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // rootView is the fragment's root, so its height minus the sheet's top is the visible
            // part of the sheet. Example: root 2000 px and sheet top 1700 give 300 px visible.
            // With a 150 px tab row, that counts as opened, so the tabs are hidden.
            val bottomSheetHeight = rootView.height
            val bottomSheetCurrentDisplayedHeight = bottomSheetHeight - supperMenuView.top
            // Elvis binds tighter than the comparison, so a null bar makes the threshold 0 and any
            // visible part counts as opened.
            val isSupperButtonViewsOpened = bottomSheetCurrentDisplayedHeight > bottomNavigation?.bottomTabsHeight ?: 0

            bottomNavigation?.isBottomTabsVisible = !isSupperButtonViewsOpened
            bottomNavigation?.isSuperMenuOpened = isSupperButtonViewsOpened
            supperMenuView?.isOpened = isSupperButtonViewsOpened

            supperMenuBackgroundView.visibility = View.VISIBLE
            // The library reports -1 for hidden up to 0 for collapsed, so adding 1 maps that span
            // to alpha 0..1. Example: offset -0.25 gives alpha 0.75. Offsets above 0 are clamped
            // to 1.
            supperMenuBackgroundView.alpha = alphaRange.clamp(slideOffset + 1)
        }
    }

    /**
     * Bounds for the backdrop alpha. It is read only inside slide callbacks, which run after
     * construction.
     */
    private val alphaRange = Range(0f, 1f)

    companion object {
        val TAG: String = BottomNavigationFragment::class.java.simpleName

        fun newInstance() = BottomNavigationFragment()
    }

    /**
     * True only when the bet slip, quick bet and receipt sheets are each hidden or collapsed. Any
     * of them expanded, dragging or settling gives false. Example: slip collapsed and quick bet
     * settling gives false.
     */
    private fun isAllBottomSheetHidden(): Boolean {
        if (betSlipView.getBehaviorState() == BottomSheetBehavior.STATE_HIDDEN
                || betSlipView.getBehaviorState() == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            if (quickBet.behaviorState == BottomSheetBehavior.STATE_HIDDEN
                    || quickBet.behaviorState == BottomSheetBehavior.STATE_COLLAPSED
            ) {
                if (receiptBehavior.state == BottomSheetBehavior.STATE_HIDDEN
                        || receiptBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
                ) {

                    return true
                }
            }
        }
        return false
    }

    /**
     * Bet view components get this fragment as their host before super.onCreate. Their deposit and
     * verification actions are routed through the global navigator.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        BetsComponent.run {
            viewComponents.quickBetComponent.initComponent(this@BottomNavigationFragment)
            viewComponents.quickBetComponent.openDeposit = { globalNavigatorFactory.navigator.openDeposit() }
            viewComponents.quickBetComponent.openAccountVerification = { globalNavigatorFactory.navigator.openAccountVerification() }

            viewComponents.betSlipComponent.initComponent(this@BottomNavigationFragment)
            viewComponents.freeBetBannerComponent.initComponent(this@BottomNavigationFragment)
            viewComponents.betSlipComponent.openDeposit = { globalNavigatorFactory.navigator.openDeposit() }
            viewComponents.betSlipComponent.openAccountVerification = { globalNavigatorFactory.navigator.openAccountVerification() }
            viewComponents.freeBetBannerComponent.initComponent(this@BottomNavigationFragment)
        }
        // Drops a previous subscription so a repeated onCreate does not leave two handlers opening
        // the receipt screen.
        receiptSubscription?.unsubscribe()
        receiptSubscription = ReceiptController.observableReceiptEvent()
                .subscribe { receiptEvent -> globalNavigatorFactory.navigator.openReceiptScreen(receiptEvent) }

        // Injection follows super.onCreate, so the presenter is unusable before this point.
        super.onCreate(savedInstanceState)
        applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hideable, content-sized and with no collapsed stop, the super menu moves only between
        // hidden and expanded, the two states onSupperMenuClick handles.
        supperMenuBehavior.isHideable = true
        // Starts with the non-full-screen padding until updateBottomNavigation or a rotation sets
        // it again.
        updateBetSlipPadding(false)
        supperMenuBehavior.isFitToContents = true
        supperMenuBehavior.skipCollapsed = true
        supperMenuBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        supperMenuBehavior.addBottomSheetCallback(SupperMenuBottomSheetCallback(view))
        betSlipView.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The tab bar fades as the slip rises: offset 0.4 gives alpha 0.6. Negative
                // offsets (below collapsed) give alpha above 1 and skip the hide/show step.
                bottomNavigation?.alpha = 1f - slideOffset
                if (slideOffset < 0) return
                // Hidden only at exactly full expansion. Any smaller offset shows the bar again.
                when (slideOffset) {
                    1.0f -> bottomNavigation?.hide()
                    else -> bottomNavigation?.show()
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when {
                    // On collapse or hide, the keyboard is closed and pan mode restored, unless
                    // the quick bet is expanded, because quick bet sets resize mode while
                    // expanded.
                    newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN -> if (quickBet.behaviorState !=
                            BottomSheetBehavior.STATE_EXPANDED
                    ) {
                        activity?.let { it.hideKeyboard() }
                        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    }
                    // An expanded slip uses resize mode so the window shrinks around the keyboard
                    // instead of panning.
                    newState == BottomSheetBehavior.STATE_EXPANDED -> {
                        activity?.let { it.hideKeyboard() }
                        activity?.window?.let { it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
                    }
                }

                // Ensures the bar comes back after the slip is dismissed, even if the last slide
                // event hid it.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (bottomNavigation?.visibility != View.VISIBLE) {
                        bottomNavigation?.show()
                    }
                }
                // Every state change resets alpha, undoing any partial fade left by onSlide.
                bottomNavigation?.alpha = 1f
            }
        })
        quickBet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the expanded state hides the bar. Dragging, settling, collapsed and hidden
                // all show it.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomNavigation?.hide()
                } else {
                    bottomNavigation?.show()
                }
                // Dragging and settling leave the soft-input mode unchanged.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    activity?.window?.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                }
            }
        })

        receiptBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Expanding the receipt closes the keyboard and the quick bet, so the two sheets
                // are not expanded together.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    activity?.let { it.hideKeyboard() }
                    BetsComponent.placeBetViewsController.hideQuickBet()
                }
            }
        })

        presenter.attachView(this)

        // Toggles between the two super-menu states. A click while the sheet is dragging or
        // settling does nothing.
        bottomNavigation.onSupperMenuClick = {
            when (supperMenuBehavior.state) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    presenter.logSuperButtonOpened()
                    presenter.onSuperMenuOpen()
                    supperMenuBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    closeSuperMenu(true)
                }
            }
        }
        bottomNavigation.listener = globalNavigatorFactory.navigator::openBottomNavigationTab
        supperMenuView.supperMenuListener = globalNavigatorFactory.navigator::openSupperMenuItem

        // Not draggable, so only code moves the banner. The initial hide is posted to run after
        // the current view setup.
        freeBetBannerBehavior.isHideable = true
        freeBetBannerBehavior.isDraggable = false
        freeBetBanner.post { freeBetBannerBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
        freeBetBanner.onPositiveBannerClicked = { presenter.onPositiveButtonOnBannerClicked() }
    }

    override fun openBetSlip() {
        BetsComponent.placeBetViewsController.showBetSlip()
    }

    /**
     * Landscape always treats content as full screen and hides the bar. Portrait asks the current
     * tab fragment and defaults to full screen when there is none.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when {
            newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                updateBottomNavigation(isFullScreenSupported = true)
                bottomNavigation.isHidden = true
                // This double post runs after the post queued by updateBottomNavigation(true)
                // above, so the non-full-screen padding is the one that sticks in landscape.
                betSlipView.post { this@BottomNavigationFragment.updateBetSlipPadding(false) }
            }
            newConfig.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                val fullScreenSupported = navigationRouter.currentFragment?.isFullScreenSupported() ?: true
                updateBottomNavigation(fullScreenSupported)
                bottomNavigation.isHidden = false
                updateBetSlipPadding(fullScreenSupported)
            }
        }
    }

    override fun onFragmentPaused() {
        super.onFragmentPaused()
        onboardingTip?.dismiss()
    }

    /**
     * Back is handled in this order: open keyboard, open super menu, expanded quick bet, expanded
     * bet slip, expanded receipt, then the router. Each handled step returns true.
     */
    override fun handleBackPress(): Boolean {
        GlobalNavigator.TAG
        return if (activity != null && activity!!.isKeyboardOpened()) {
            activity?.hideKeyboard()
            true
        } else {
            when {
                supperMenuBehavior.state != BottomSheetBehavior.STATE_HIDDEN -> {
                    closeSuperMenu(true)
                    true
                }
                // Quick bet closes on back unless the topmost base fragment is event details or
                // prematch category. With no such fragment, lastOrNull gives null, which passes
                // both checks. On those two screens, back falls through to the later checks.
                quickBet.behaviorState == BottomSheetBehavior.STATE_EXPANDED &&
                        childFragmentManager.fragments.lastOrNull { it is NewBaseFragment || it is BaseFragment }
                        .let { it !is EventDetailsFragment && it !is PrematchCategoryFragment } -> {
                    quickBet.closeQuickBet()
                    true
                }
                betSlipView.getBehaviorState() == BottomSheetBehavior.STATE_EXPANDED -> {
                    // An expanded slip is handled through placeBetViewsController.openBetSlip and
                    // logged as a bet-slip close.
                    BetsComponent.placeBetViewsController.openBetSlip()
                    BetsComponent.userBetsAnalyticsEventManager.logCloseBetslip()
                    true
                }
                receiptBehavior.state == BottomSheetBehavior.STATE_EXPANDED -> {
                    receiptBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    true
                }
                else -> navigationRouter.onBackPress()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView(false)
    }

    override fun onDestroy() {
        // Nulled after unsubscribing, so a later null-safe unsubscribe does not act on a spent
        // handle.
        receiptSubscription?.unsubscribe()
        receiptSubscription = null
        super.onDestroy()
    }

    /**
     * Updates bottom sheets padding depending on whether the bottom navigation is expanded or not
     * @param expanded flag that is responsible for bottom navigation expand state
     */
    fun updateBetSlipPadding(expanded: Boolean) {
        // Only the bottom padding changes. Full screen adds bottom_navigation_height to the sheet
        // padding, otherwise bottom_navigation_view_height. The value is applied in a post, and
        // the safe call skips it if the view is gone by then.
        val paddingPixels = when {
            expanded -> getPixelsFromDimensResource(R.dimen.bottom_sheet_padding) +
                    getPixelsFromDimensResource(R.dimen.bottom_navigation_height)
            else -> getPixelsFromDimensResource(R.dimen.bottom_sheet_padding) +
                    getPixelsFromDimensResource(R.dimen.bottom_navigation_view_height)
        }

        betSlipView.post {
            betSlipView?.run { setPadding(paddingLeft, paddingTop, paddingRight, paddingPixels) }
        }
    }

    fun getCurrentTab(): NavigationButton {
        return navigationRouter.currentTab
    }

    /**
     * Full screen lets content run under the transparent bar with zero padding. Otherwise content
     * is padded by the bar's measured height, which is 0 until the bar has been measured.
     */
    fun updateBottomNavigation(isFullScreenSupported: Boolean) {
        bottomNavigation.isTransparencySupport = isFullScreenSupported
        val freeSpaceAtBottom = when (isFullScreenSupported) {
            true -> 0
            false -> bottomNavigation.measuredHeight
        }
        fragmentContainer.setPadding(0, 0, 0, freeSpaceAtBottom)
        presenter.updateContentFullScreen(isFullScreenSupported)
        // The free-bet banner is hidden outside full screen. In full screen it is collapsed only
        // if its component reports it visible and the user has not clicked it, otherwise its state
        // is left as is.
        if (!isFullScreenSupported) {
            if (freeBetBannerBehavior.state != BottomSheetBehavior.STATE_HIDDEN)
                freeBetBannerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else if (BetsComponent.viewComponents.freeBetBannerComponent.isFreeBetVisibility && !BetsComponent.api.freeBetBannerStorage.clickedOnFreeBetBanner) {
            freeBetBannerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        updateBetSlipPadding(isFullScreenSupported)
    }

    fun handleCommand(command: NavigationCommand) {
        // ClearTab is the only command that leaves the super menu open. Every other command closes
        // it without logging.
        val shouldSkipCloseSuperMenu = command is ClearTab

        if (!shouldSkipCloseSuperMenu) closeSuperMenu(false)
        when {
            command is OpenInBottomNavigation -> navigationRouter.openFragment(command)
            command is OpenInBottomNavigationCurrentTab -> navigationRouter.openFragment(command)
            command is OpenLastBottomNavigationTabFragment -> navigationRouter.openLastTabFragment(command)
            command is CloseFragmentByNavigationTag -> navigationRouter.closeFragmentByNavigationTag(command)
            // Reached only for ClearTab, since the flag is exactly command is ClearTab.
            shouldSkipCloseSuperMenu -> navigationRouter.clearTab((command as ClearTab))
            command is OpenQuickBet -> {
            }
            command is CloseQuickBet -> BetsComponent.placeBetViewsController.hideQuickBet()
            command is OpenSlotsBanner -> {
            }
            command is OpenBetslipWithEvents -> {
                // With no selected outcomes, a dialog is shown instead of an empty slip. Otherwise
                // the slip opens unless it is already expanded.
                if (BetsComponent.api.outcomeRepository.getOutcomes().isEmpty()) {
                    globalNavigatorFactory.navigator.showDialog(GeneralDialogContentModel(null, null,
                            R.string.betslip_notification_dialog_content, null, R.string.dialog_ok_got_it))
                } else if (betSlipView.getBehaviorState() != BottomSheetBehavior.STATE_EXPANDED)
                    BetsComponent.placeBetViewsController.showBetSlip()
            }
            command is PerformTabClick -> {
                if (command.clearTab) {
                    bottomNavigation.setSelectedTab(command.bottomTab)
                }
                bottomNavigation.selectTab(command.bottomTab)
            }
        }
    }

    override fun showBetSlip() {
        // The bet slip is not opened over an expanded quick bet.
        if (quickBet.behaviorState != BottomSheetBehavior.STATE_EXPANDED) {
            BetsComponent.placeBetViewsController.openBetSlip()
        }
    }

    override fun hideBetSlip() {
        BetsComponent.placeBetViewsController.forceClose()
    }

    override fun showPersonalMessageTip(personalMessage: String) {
        onboardingTip = buildVipPersonalMessageTip(requireContext(), viewLifecycleOwner, personalMessage)
        onboardingTip?.showAlignBottom(bottomNavigation.getSuperMenuButtonView())
    }

    override fun updateMyBetsNotification(notification: BottomButtonUiModel) {
        // My Bets badges apply only for the BETS application type. Other types ignore them.
        if (presenter.applicationType == AppTypes.BETS) {
            bottomNavigation.updateMyBets(notification)
        }
    }

    override fun updateProfileNotification(notification: BottomButtonUiModel) {
        bottomNavigation.updateProfileButton(notification)
    }

    override fun updateSuperButton(model: SuperMenuButtonUiModel) {
        bottomNavigation.updateSuperButton(model)
    }

    override fun updateSupperMenuContent(items: List<SupperMenuItemModel>) {
        supperMenuView.updateContent(items)
    }

    /**
     * Each subscriber first gets the current state, then one value per state change of the three
     * sheets through its own AllHideListener. LATEST keeps only the newest flag when the
     * subscriber lags. Subscribe only while the view exists, since the source reads the sheet
     * views.
     */
    override fun observeBottomSheet(): Flowable<Boolean> {
        return Flowable.create<Boolean>({ emitter ->
            emitter.onNext(isAllBottomSheetHidden())
            val allHideListener = AllHideListener(this, emitter)

            betSlipView.addBottomSheetCallback(allHideListener)
            quickBet.addBottomSheetCallback(allHideListener)
            receiptBehavior.addBottomSheetCallback(allHideListener)
        }, BackpressureStrategy.LATEST)
    }

    /**
     * logClose is true for user actions (super button, back press) and false when handleCommand
     * closes the menu during navigation.
     */
    fun closeSuperMenu(logClose: Boolean) {
        if (logClose) {
            presenter.logSuperButtonClose()
        }
        supperMenuBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
