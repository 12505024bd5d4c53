/*
 * Shows the parlay bet slip list and its place-bet button, and turns bet placement errors into
 * dialogs. Attaching the view to a window calls parlayComponent.initSelf(this), which should lead
 * to onViewModelReady, where the view stores its ParlayViewModel and starts observing it. Data
 * states fill the adapter, the button and the error banner. Error states close the progress dialog
 * and open the dialog for that error, both deferred with doInOnResume. Every placeBet call first
 * shows the blocking progress dialog and closes it in its onFinish callback.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordedor.pmcommon.ui.NotRecycledLinearLayoutManager
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import kotlinx.android.synthetic.main.view_bet_list.view.*
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple
import pm.tech.sport.freebet.ui.FreeBetDialogBuilder
import pm.tech.sport.overask.ui.OverAskDialogBuilder
import pm.tech.sport.placement.ui.bets.BetDialogsProvider
import pm.tech.sport.placement.ui.bets.PlaceBetDialogError
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetSlipUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.CommonBetslipEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.ParlayViewModel

internal class ParlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DelayedLifecycleOwner by simple(),
    ViewModelOwner<ParlayViewModel> {

    /**
     * Set only in onViewModelReady, so any adapter event or dialog callback that arrives before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ParlayViewModel
    /**
     * The two handleEvent references name different overloads, chosen by the function types the
     * adapter expects: one takes CommonBetslipEvent and one takes ParlayBetEvent. Both forward to
     * the view model.
     */
    private val adapter: ParlayAdapter = ParlayAdapter(
        ::handleEvent,
        ::handleEvent,
        ::openTerms
    )
    /**
     * Built on its first show. Because it cannot be cancelled, back and outside taps leave it
     * open, so only a placeBet onFinish or an incoming Error state closes it.
     */
    private val progressDialog: AlertDialog by lazy {
        AlertDialog.Builder(this.context)
            .setView(R.layout.dialog_progress)
            .setCancelable(false)
            .create()
    }

    init {
        // Inflating with this as the root adds the layout's children directly to this view, which
        // lets the synthetic properties rvContent, abPlaceBet and the banner views resolve.
        inflate(this.context, R.layout.view_bet_list, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        rvContent.layoutManager = NotRecycledLinearLayoutManager(this.context)
        rvContent.adapter = adapter
    }

    private fun handleEvent(commonBetslipEvent: CommonBetslipEvent) {
        viewModel.handleEvent(commonBetslipEvent)
    }

    private fun openTerms() {
        viewModel.openTerms()
    }

    private fun showErrorDialog(error: BetSlipUiModel.Error) {
        // Each branch builds one dialog and shows it at once. UnSupportedError is the one case
        // that shows nothing.
        when (error.error) {
            is PlaceBetDialogError.ServerError ->
                BetDialogsProvider.buildServerErrorDialog(context).show()
            is PlaceBetDialogError.TextWithTitle ->
                BetDialogsProvider.buildTextWithTitleDialog(
                    context,
                    error.error.titleId,
                    error.error.textId
                ).show()
            is PlaceBetDialogError.TextError,
            PlaceBetDialogError.BetSuspended ->
                BetDialogsProvider.buildTextDialog(context, error.error.textId).show()
            // The confirm action only changes the odds policy to accept. It does not place the bet
            // again.
            PlaceBetDialogError.OddChange ->
                BetDialogsProvider.buildOddChangeDialog(context) {
                    viewModel.changeOddsPolicyToAccept()
                }.show()
            is PlaceBetDialogError.MaxBetDialog ->
                BetDialogsProvider.buildPlaceMaxBetDialog(
                    context, error.error
                ) {
                    // SumChange is sent before placeBet so the stake is set first. For example,
                    // maxBetSum 500 becomes the text "500", and then placement starts behind the
                    // progress dialog.
                    viewModel.handleEvent(
                        ParlayBetEvent.SumChange(
                            error.error
                                .maxBetSum.toString()
                        )
                    )
                    progressDialog.show()
                    viewModel.placeBet(onFinish = {
                        doInOnResume { progressDialog.dismiss() }
                    })
                }.show()
            is PlaceBetDialogError.MinBetDialog ->
                BetDialogsProvider.buildPlaceMinBetDialog(
                    context, error.error
                ) {
                    // Mirrors the max-bet branch, using minBetSum as the new stake.
                    viewModel.handleEvent(
                        ParlayBetEvent.SumChange(
                            error.error
                                .minBetSum.toString()
                        )
                    )
                    progressDialog.show()
                    viewModel.placeBet(onFinish = {
                        doInOnResume { progressDialog.dismiss() }
                    })
                }.show()
            is PlaceBetDialogError.MaxParlaySizeDialog ->
                BetDialogsProvider.buildMaxParlaySizeDialog(
                    context,
                    error.error.maxExpressSize
                ).show()
            is PlaceBetDialogError.DialogWithDeposit ->
                (error.error as? PlaceBetDialogError.DialogWithDeposit)?.let {
                    // Confirming leaves the bet slip flow and opens the deposit screen through the
                    // shared component.
                    BetDialogsProvider.buildDepositDialog(context, it) {
                        BetsComponent.viewComponents.betSlipComponent.openDeposit()
                    }.show()
                }
            is PlaceBetDialogError.DialogNotVerifiedAccount ->
                (error.error as? PlaceBetDialogError.DialogNotVerifiedAccount)?.let {
                    BetDialogsProvider.buildNotVerifiedAccountDialog(context, it) {
                        BetsComponent.viewComponents.betSlipComponent.openAccountVerification()
                    }.show()
                }
            is PlaceBetDialogError.NoMatchBetType -> {
                // betType is a string resource that is resolved to a market name. That name is
                // then the format argument for the textId message.
                val marketName = resources.getString(
                    error.error.betType
                )
                val eventMessage = resources.getString(error.error.textId, marketName)
                BetDialogsProvider.buildTextWithTitleDialog(
                    context,
                    R.string.dialog_error_title,
                    eventMessage
                ).show()
            }
            is PlaceBetDialogError.NoMatchEventStage -> {
                // eventStage fills the format argument of the textId message.
                val eventMessage = resources.getString(
                    error.error.textId,
                    error.error.eventStage
                )
                BetDialogsProvider.buildTextWithTitleDialog(
                    context,
                    R.string.dialog_error_title,
                    eventMessage
                ).show()
            }
            PlaceBetDialogError.UnSupportedError -> Unit
            is PlaceBetDialogError.GoldBetError ->
                BetDialogsProvider.buildGoldBetErrorDialog(context, viewModel::openTerms).show()
            is PlaceBetDialogError.MaxBetCountPerEventError ->
                BetDialogsProvider.buildTextDialog(context, error.error.textId).show()
            is PlaceBetDialogError.DialogOverAskRequest ->
                OverAskDialogBuilder.buildOverAskDialog(
                    context,
                    error.error.textId,
                    error.error
                ) {
                    progressDialog.show()
                    // The value chosen in the over-ask dialog is passed to placeBet along with the
                    // same progress-dismiss callback.
                    viewModel.placeBet(it, { doInOnResume { progressDialog.dismiss() } })
                }.show()
        }
    }

    override fun onAttachedToWindow() {
        // Must stay before initSelf so the framework's attach work is done before view model setup
        // starts.
        super.onAttachedToWindow()
        // The view model arrives through onViewModelReady only after this call, so a view that is
        // never attached never gets one.
        BetsComponent.viewComponents.parlayComponent.initSelf(this)
    }

    private fun handleEvent(parlayBetslipEvent: ParlayBetEvent) {
        viewModel.handleEvent(parlayBetslipEvent)
    }

    override fun onViewModelReady(viewModel: ParlayViewModel) {
        this.viewModel = viewModel
        // Every Data emission rewrites the whole screen state: the list, whether the button is
        // enabled, the button colour and the banner.
        viewModel.betSlipLiveData.observe {
            when (it) {
                is BetSlipUiModel.Data -> {
                    adapter.submitList(it.items)
                    abPlaceBet.isEnabled = it.isPlaceBetEnable
                    abPlaceBet.changeColor(it.placeBetButtonColor)
                    // The banner is shown only when commonError is present. When it is absent, the
                    // text is set to null and the add button is hidden.
                    bgErrorView.visibility =
                        if (it.commonError != null) VISIBLE else GONE
                    tvSnackBarError.text = it.commonError?.commonErrorText
                    tvSnackBarAddButton.visibility =
                        if (it.commonError?.addButtonIsVisible == true) VISIBLE else GONE
                    // The listener is replaced on each emission. It reopens the bet slip through
                    // placeBetViewsController.
                    tvSnackBarAddButton.setOnClickListener {
                        BetsComponent.placeBetViewsController.openBetSlip()
                    }
                }
                is BetSlipUiModel.Error -> {
                    // Deferred until resume so no dialog is shown while paused. The progress
                    // dialog is closed first, so the error dialog is not hidden behind it.
                    doInOnResume {
                        progressDialog.dismiss()
                        showErrorDialog(it)
                    }
                }
            }
        }
        // Each emission opens a free bet picker. The view model is both its data source and,
        // through onFreeBetSelected, its result handler.
        viewModel.openFreeBetSelectorDialog.observe {
            FreeBetDialogBuilder.buildFreeBetSelectDialog(
                context,
                viewModel,
                it,
                viewModel::onFreeBetSelected
            ).show()
        }
        // Attached only once the view model exists, so taps that come earlier do nothing.
        // setSafeOnClickListener guards the click, and placeBet gets the same resume-deferred
        // dismissal used by the error dialogs.
        abPlaceBet.setSafeOnClickListener {
            progressDialog.show()
            viewModel.placeBet(onFinish = {
                doInOnResume { progressDialog.dismiss() }
            })
        }
    }
}
