/*
 * Shows a single-bet panel as a bottom sheet and keeps it in step with a view model and a shared
 * bottom-sheet state stream. Attaching to a window sets up the sheet's behavior and registers the
 * view. Once the view model arrives, the view subscribes to the state stream, renders the view
 * model's outcome and free-bet streams, and connects clicks back to view model actions. Placing a
 * bet shows a non-cancelable progress dialog and disables the view. Each placement error then
 * becomes a dialog or an inline message, and some of these offer a retry.
 */
package pm.tech.sport.placement.ui.bets.quickbet.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tordedor.pmcommon.dialog.CommonDialogProvider
import com.tordedor.pmcommon.ui.hideKeyboard
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.freebet.ui.FreeBetDialogBuilder
import pm.tech.sport.freebet.ui.FreeBetPickerView
import pm.tech.sport.freebet.ui.FreeBetSwitchView
import pm.tech.sport.goldbet.ui.GoldBetView
import pm.tech.sport.overask.ui.OverAskDialogBuilder
import pm.tech.sport.placement.BottomSheetState
import pm.tech.sport.placement.ui.bets.AmountState
import pm.tech.sport.placement.ui.bets.BetDialogsProvider
import pm.tech.sport.placement.ui.bets.PlaceBetDialogError
import pm.tech.sport.placement.ui.bets.common.BetAmountView
import pm.tech.sport.placement.ui.bets.common.BetsOutcomeView
import pm.tech.sport.placement.ui.bets.common.TaxInfoView
import pm.tech.sport.placement.ui.bets.quickbet.QuickBetUiUpdateEvent
import pm.tech.sport.placement.ui.bets.quickbet.QuickBetViewModel
import tech.pm.rxlite.api.Subscription

/**
 * Implements both interfaces; doInOnResume, used by the progress-dialog helpers, is reached
 * through them.
 */
class QuickBetView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
        DelayedLifecycleOwner by simple(),
        ViewModelOwner<QuickBetViewModel> {

    /**
     * Reading this forces the lazy behavior lookup, so it must only be read once the view's layout
     * params carry a BottomSheetBehavior.
     */
    val behaviorState
        get() = behavior.state

    internal fun closeKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Undoes showProgressDialog and re-enables the view; both run through doInOnResume, so they
     * are deferred until resume.
     */
    internal fun hideProgressDialog() {
        doInOnResume {
            progressDialog.dismiss()
            isEnabled = true
        }
    }

    /**
     * Lazy so the lookup happens on first use rather than during construction;
     * BottomSheetBehavior.from throws IllegalArgumentException if the layout params hold no
     * BottomSheetBehavior at that point.
     */
    internal val behavior: BottomSheetBehavior<QuickBetView> by lazy {
        BottomSheetBehavior.from(this)
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Dragging is not allowed, the sheet snaps back to expanded
                BottomSheetBehavior.STATE_DRAGGING -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Free bets are reloaded each time the sheet opens.
                BottomSheetBehavior.STATE_EXPANDED -> viewModel.loadFreeBets()
                // Hiding resets the max-bet flag, focus and free-bet state so the next opening
                // starts from defaults.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    viewModel.changeMaxBetClickedFlag(false)
                    findViewById<BetAmountView>(R.id.betAmountView).clearFocus()
                    viewModel.setDefaultFreeBetState()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    /**
     * Kept so that a second subscribeToBottomSheetState call or detaching can cancel the current
     * stream subscription.
     */
    private var subscription: Subscription? = null
    private lateinit var viewModel: QuickBetViewModel

    /**
     * Not cancelable, so the user cannot dismiss it while a placement is pending; one instance is
     * shared by the show and hide helpers.
     */
    private val progressDialog: AlertDialog by lazy {
        AlertDialog.Builder(context)
                .setView(R.layout.dialog_progress)
                .setCancelable(false)
                .create()
    }

    init {
        inflate(context, R.layout.view_quick_bet, this)
        // Full width and content height inside the coordinator; peekHeight is later set from the
        // measured height.
        layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    private fun observeFreeBets(viewModel: QuickBetViewModel) {
        // The switch's visibility and checked state both come from the same emitted state.
        viewModel.freeBetSwitchState.observe {
            findViewById<FreeBetSwitchView>(R.id.freeBetSwitch).apply {
                visibility = if (it.isVisible) View.VISIBLE else View.GONE
            }
            findViewById<FreeBetSwitchView>(R.id.freeBetSwitch).setCheckedState(it.isChecked)
        }
        viewModel.selectedFreeBetUI.observe { selectedFreeBet ->
            if (selectedFreeBet != null) {
                findViewById<FreeBetPickerView>(R.id.freeBetPicker).init(selectedFreeBet)
            }
        }
    }

    private fun observeOutcomes(viewModel: QuickBetViewModel) {
        // Each event first reveals the outcome view and re-enables the amount field, undoing the
        // hiding done when the sheet opens. Event types other than the three below change nothing
        // further.
        viewModel.outcome.observe { uiModel ->
            findViewById<BetsOutcomeView>(R.id.outcomeInfoView).run { visibility = VISIBLE }
            findViewById<BetAmountView>(R.id.betAmountView).run { isEnabled = true }
            when {
                uiModel is QuickBetUiUpdateEvent.EditableState -> setupEditableMode(uiModel)
                // InProgress is matched by equality rather than type.
                uiModel == QuickBetUiUpdateEvent.InProgress -> showProgressDialog()
                uiModel is QuickBetUiUpdateEvent.BetPlaceError -> {
                    hideProgressDialog()
                    showBetError(uiModel.error)
                }
            }
        }
    }

    /**
     * Free-bet mode swaps the amount field for the free-bet picker, and the amount model is pushed
     * only when not in free-bet mode.
     */
    private fun setupEditableMode(uiUpdateEvent: QuickBetUiUpdateEvent.EditableState) {
        findViewById<BetsOutcomeView>(R.id.outcomeInfoView).run {
            update(
                    uiModel = uiUpdateEvent.outcomeInfo.outcome,
                    isDeleteModeEnabled = false
            )
        }

        findViewById<TaxInfoView>(R.id.tivTaxInfo).setup(uiUpdateEvent.taxInfo)
        findViewById<PlaceBetActionButton>(R.id.quickBetPlaceButton).setup(uiUpdateEvent.placeBetButtonUiModel)
        findViewById<PlaceBetActionButton>(R.id.quickBetPlaceButton).changeColor(uiUpdateEvent.buttonColor)
        findViewById<BetAmountView>(R.id.betAmountView).run {
            visibility = if (uiUpdateEvent.isFreeBet) View.GONE else View.VISIBLE
        }
        findViewById<FreeBetPickerView>(R.id.freeBetPicker).run {
            visibility = if (uiUpdateEvent.isFreeBet) View.VISIBLE else View.GONE
        }

        if (!uiUpdateEvent.isFreeBet) {
            findViewById<BetAmountView>(R.id.betAmountView).update(uiUpdateEvent.betAmountUiModel, true)
        }
        // Adding to the bet slip is disabled once the outcome is marked removed.
        findViewById<TextView>(R.id.tvAddToBetslip).isEnabled = !uiUpdateEvent.isRemoved
        // Focus is requested only while the sheet is not hidden.
        if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            findViewById<BetAmountView>(R.id.betAmountView).requestFocus()
        }
        findViewById<GoldBetView>(R.id.tvGoldBetDescription).setupFromQuickBet(uiUpdateEvent.goldBetUiModel, viewModel.getAction())
        findViewById<PlaceBetActionButton>(R.id.quickBetPlaceButton).visibility = VISIBLE
        with(findViewById<TextView>(R.id.tvAddToBetslip)) {
            visibility = VISIBLE
        }
        findViewById<TextView>(R.id.tvCancelBet).visibility = VISIBLE
        findViewById<TextView>(R.id.tvPlaceBetSuccessText).visibility = GONE
    }

    /**
     * Registers click handlers once, from onViewModelReady, so every handler can use the stored
     * viewModel.
     */
    private fun setupOnClickListeners() {
        with(findViewById<TextView>(R.id.tvCancelBet)) {
            setSafeOnClickListener {
                closeQuickBet()
            }
        }
        with(findViewById<TextView>(R.id.tvAddToBetslip)) {
            setSafeOnClickListener {
                closeKeyboard()
                // The 150 ms delay lets the keyboard close before the view model acts.
                this@QuickBetView.postDelayed({ viewModel.addToBetSlip() }, KEY_BOARD_CLOSE_TIME)
            }
        }
        with(findViewById<PlaceBetActionButton>(R.id.quickBetPlaceButton)) {
            setSafeOnClickListener {
                // The progress dialog is shown and the view disabled before placing; the
                // completion callback hides it again.
                showProgressDialog()
                this@QuickBetView.hideKeyboard()
                viewModel.placeBet { hideProgressDialog() }
            }
        }

        // Switching free bets on also hides the keyboard, since the amount field is then hidden.
        findViewById<FreeBetSwitchView>(R.id.freeBetSwitch).onCheckedChangeListener = { isChecked ->
            viewModel.changeFreeBetStatus(isChecked)
            if (isChecked) {
                hideKeyboard()
            }
        }
        with(findViewById<FreeBetPickerView>(R.id.freeBetPicker)) {
            setSafeOnClickListener {
                // The selection dialog reports the chosen free bet back through
                // viewModel.onFreeBetSelected.
                FreeBetDialogBuilder.buildFreeBetSelectDialog(
                        this@QuickBetView.context,
                        viewModel,
                        viewModel.freeBetItems,
                        viewModel::onFreeBetSelected
                ).show()
            }
        }
    }

    /**
     * Hides the progress dialog first, then maps each error type to its own response. Some dialogs
     * retry placement, each retry showing progress again until its callback.
     */
    private fun showBetError(error: PlaceBetDialogError) {
        hideProgressDialog()
        when (error) {
            PlaceBetDialogError.ServerError -> CommonDialogProvider.buildServerErrorDialog(context).show()
            is PlaceBetDialogError.TextWithTitle -> BetDialogsProvider.buildTextWithTitleDialog(context, error.titleId, error.textId).show()
            is PlaceBetDialogError.TextError -> BetDialogsProvider.buildTextDialog(context, error.textId).show()
            // Accepting only changes the odds policy; no new placement is made here.
            PlaceBetDialogError.OddChange -> BetDialogsProvider.buildOddChangeDialog(context) {
                viewModel.changeOddsPolicyToAccept()
            }.show()
            // A suspended bet is shown inline on the amount field instead of in a dialog.
            PlaceBetDialogError.BetSuspended -> findViewById<BetAmountView>(R.id.betAmountView).setError(resources.getString(error.textId))
            is PlaceBetDialogError.MaxBetDialog -> BetDialogsProvider.buildPlaceMaxBetDialog(context, error) {
                showProgressDialog()
                viewModel.placeBet(error.maxBetSum) { hideProgressDialog() }
            }.show()
            is PlaceBetDialogError.MinBetDialog -> BetDialogsProvider.buildPlaceMinBetDialog(context, error) {
                showProgressDialog()
                viewModel.placeBet(error.minBetSum) { hideProgressDialog() }
            }.show()
            is PlaceBetDialogError.MaxParlaySizeDialog -> BetDialogsProvider.buildMaxParlaySizeDialog(
                    context,
                    error.maxExpressSize
            ).show()
            is PlaceBetDialogError.DialogWithDeposit -> BetDialogsProvider.buildDepositDialog(context, error) {
                BetsComponent.viewComponents.betSlipComponent.openDeposit()
            }.show()
            is PlaceBetDialogError.DialogNotVerifiedAccount -> BetDialogsProvider.buildNotVerifiedAccountDialog(context, error) {
                BetsComponent.viewComponents.quickBetComponent.openAccountVerification()
            }.show()
            is PlaceBetDialogError.GoldBetError -> BetDialogsProvider.buildGoldBetErrorDialog(context, viewModel.getAction()).show()
            is PlaceBetDialogError.MaxBetCountPerEventError -> BetDialogsProvider.buildTextDialog(context, error.textId).show()
            is PlaceBetDialogError.NoMatchBetType -> {
                // The bet type string is resolved first and passed as a format argument to the
                // error text.
                val betType = resources.getString(error.betType)
                BetDialogsProvider.buildTextWithTitleDialog(context, R.string.dialog_error_title, resources.getString(error.textId, betType)).show()
            }
            is PlaceBetDialogError.NoMatchEventStage -> {
                BetDialogsProvider.buildTextWithTitleDialog(context, R.string.dialog_error_title, resources.getString(error.textId, error.eventStage)).show()
            }
            // Unsupported errors show nothing; the progress dialog was already hidden above.
            PlaceBetDialogError.UnSupportedError -> Unit
            is PlaceBetDialogError.DialogOverAskRequest -> {
                // The positive callback places the bet again with the over-ask action chosen in
                // the dialog.
                OverAskDialogBuilder.buildOverAskDialog(
                        context = context,
                        titleId = error.textId,
                        error = error,
                        onPositiveCallback = { acceptOverAskOdds ->
                            showProgressDialog()
                            viewModel.placeBet(overAskActionType = acceptOverAskOdds) { hideProgressDialog() }
                        }
                ).show()
            }
        }
    }

    /**
     * Disabling the whole view blocks further input until hideProgressDialog runs.
     */
    private fun showProgressDialog() = doInOnResume { progressDialog.show(); isEnabled = false }

    private fun subscribeToBottomSheetState() {
        // Cancels any earlier subscription so repeated calls do not stack handlers.
        subscription?.unsubscribe()
        subscription = BetsComponent.placeBetViewsController
                .observeBottomSheetState()
                .subscribe { bottomSheetState ->
                    post {
                        // On opening, the outcome view is made invisible and the amount field
                        // disabled until the next outcome event restores them.
                        if (bottomSheetState == BottomSheetState.QUICK_BET_OPEN) {
                            hideKeyboard()
                            findViewById<BetsOutcomeView>(R.id.outcomeInfoView).run {
                                visibility = View.INVISIBLE
                            }
                            findViewById<BetAmountView>(R.id.betAmountView).apply {
                                isEnabled = false
                            }
                        }
                        // Only QUICK_BET_OPEN expands the sheet; every other state hides it.
                        behavior.state = when (bottomSheetState) {
                            BottomSheetState.QUICK_BET_OPEN -> BottomSheetBehavior.STATE_EXPANDED
                            BottomSheetState.BET_SLIP_OPEN,
                            BottomSheetState.BET_SLIP_SHOW,
                            BottomSheetState.CLOSE_ALL,
                            BottomSheetState.QUICK_BET_CLOSE -> BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                }
    }

    /**
     * Lets other components follow this sheet's state changes alongside the internal callback.
     */
    fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        behavior.addBottomSheetCallback(callback)
    }

    /**
     * The keyboard is closed first; after 150 ms the sheet is hidden, the outcome deleted and the
     * view model force-closed.
     */
    fun closeQuickBet() {
        closeKeyboard()
        postDelayed({
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.deleteOutcome()
            viewModel.forceClose()
        }, KEY_BOARD_CLOSE_TIME)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The sheet starts hidden, can be hidden, sizes to its content and cannot be dragged; the
        // callback also snaps a drag back to expanded.
        behavior.apply {
            isHideable = true
            isFitToContents = true
            state = BottomSheetBehavior.STATE_HIDDEN
            isDraggable = false
        }
        // Registers this view with the quick-bet component before the internal state callback is
        // added.
        BetsComponent.viewComponents.quickBetComponent.initSelf(this)
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onDetachedFromWindow() {
        // Stops state updates once the view leaves the window; the field is cleared so a later
        // call starts fresh.
        subscription?.unsubscribe()
        subscription = null
        super.onDetachedFromWindow()
    }

    /**
     * Stores the view model before anything that reads the lateinit field, then subscribes to
     * state, renders streams and wires listeners.
     */
    override fun onViewModelReady(viewModel: QuickBetViewModel) {
        this.viewModel = viewModel
        subscribeToBottomSheetState()
        observeOutcomes(viewModel)
        observeFreeBets(viewModel)

        findViewById<FreeBetSwitchView>(R.id.freeBetSwitch).setLabelColor(viewModel.freeBetLabelColor)
        findViewById<FreeBetSwitchView>(R.id.freeBetSwitch).setTrackActiveColor(viewModel.freeBetLabelColor)

        // Posted so the height is read after layout has measured the view.
        post {
            behavior.peekHeight = height
        }
        findViewById<BetAmountView>(R.id.betAmountView).setMaxBetEventListener {
            viewModel.changeMaxBetClickedFlag(true)
        }
        findViewById<BetAmountView>(R.id.betAmountView).setAmountChangeListener {
            // Blank text maps to Clean, so "  " becomes AmountState.Clean while "10" becomes
            // AmountState.Data("10").
            val amountState = if (it.isNotBlank()) AmountState.Data(it) else AmountState.Clean
            viewModel.changeAmount(amountState)
        }
        setupOnClickListeners()
    }

    private companion object {
        /**
         * Delay in milliseconds before acting after the keyboard is asked to close.
         */
        const val KEY_BOARD_CLOSE_TIME = 150L
    }
}
