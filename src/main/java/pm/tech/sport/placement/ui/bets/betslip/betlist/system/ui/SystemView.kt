/*
 * Shows a system-bet slip as a list and passes user actions to a SystemViewModel. The model's
 * output becomes list updates, place-button state, an error banner and dialogs. After attach, the
 * view registers itself with the system component. The view model reaches it only through
 * onViewModelReady, and the adapter callbacks and click handlers need that to have happened first.
 * Each placement path shows the shared progress dialog before calling placeBet. It dismisses that
 * dialog through doInOnResume, either in the placement callback or when an Error model arrives.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.system.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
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
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.SystemViewModel

class SystemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DelayedLifecycleOwner by simple(), ViewModelOwner<SystemViewModel> {
    /**
     * Assigned only in onViewModelReady, so any adapter callback or dialog action that runs before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SystemViewModel

    /**
     * The two handleEvent references are overloads, and Kotlin picks each one from the function
     * type SystemAdapter expects at that parameter position.
     */
    internal val adapter = SystemAdapter(::handleEvent, ::handleEvent, ::openTerms)

    /**
     * Created on first use and then reused by every placement path. It is not cancelable, so it
     * stays up until code calls dismiss.
     */
    internal val progressDialog: AlertDialog by lazy {
        AlertDialog.Builder(context)
            .setView(R.layout.dialog_progress)
            .setCancelable(false)
            .create()
    }

    init {
        // Inflates the layout into this view itself, which the synthetic view lookups (rvContent,
        // abPlaceBet, the snack bar views) below depend on.
        inflate(context, R.layout.view_bet_list, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        with(rvContent){
            layoutManager = NotRecycledLinearLayoutManager(context)
            adapter = this@SystemView.adapter
        }
    }

    private fun handleEvent(event: CommonBetslipEvent) {
        viewModel.handleEvent(event)
    }

    private fun handleEvent(event: SystemBetEvent) {
        viewModel.handleEvent(event)
    }

    private fun openTerms() {
        viewModel.openTerms()
    }

    /**
     * Chooses a dialog by the PlaceBetDialogError subtype. The branches repeat the subtype in
     * casts so they can read fields that exist only on that subtype.
     */
    internal fun showErrorDialog(error: BetSlipUiModel.Error) {
        when (error.error) {
            PlaceBetDialogError.ServerError -> {
                BetDialogsProvider.buildServerErrorDialog(context).show()
            }
            is PlaceBetDialogError.TextWithTitle -> {
                BetDialogsProvider.buildTextWithTitleDialog(
                    context,
                    (error.error as PlaceBetDialogError.TextWithTitle).titleId,
                    error.error.textId
                ).show()
            }
            is PlaceBetDialogError.TextError,
            PlaceBetDialogError.BetSuspended -> {
                BetDialogsProvider.buildTextDialog(context, error.error.textId).show()
            }
            PlaceBetDialogError.OddChange -> {
                // Accepting only asks the view model to change its odds policy to accept. This
                // branch does not place the bet again.
                BetDialogsProvider.buildOddChangeDialog(context, {
                    viewModel.changeOddsPolicyToAccept()
                }).show()
            }
            is PlaceBetDialogError.MaxBetDialog ->
                BetDialogsProvider.buildPlaceMaxBetDialog(
                    context,
                    error.error as PlaceBetDialogError.MaxBetDialog,
                    {
                        // Sends the maximum sum as a SumChange in its toString form before calling
                        // placeBet. For example, a maxBetSum of 500 yields SumChange("500"), and
                        // the placement follows it.
                        viewModel.handleEvent(SystemBetEvent.SumChange(error.error.maxBetSum.toString()))
                        progressDialog.show()
                        viewModel.placeBet {
                            doInOnResume { progressDialog.dismiss() }
                        }
                    }
                ).show()
            is PlaceBetDialogError.MinBetDialog -> {
                BetDialogsProvider.buildPlaceMinBetDialog(
                    context,
                    error.error as PlaceBetDialogError.MinBetDialog,
                    {
                        // Same sequence as the maximum case, using minBetSum as the new stake.
                        viewModel.handleEvent(SystemBetEvent.SumChange(error.error.minBetSum.toString()))
                        progressDialog.show()
                        viewModel.placeBet {
                            doInOnResume { progressDialog.dismiss() }
                        }
                    }
                ).show()
            }
            is PlaceBetDialogError.MaxParlaySizeDialog -> {
                BetDialogsProvider.buildMaxParlaySizeDialog(
                    context,
                    (error.error as PlaceBetDialogError.MaxParlaySizeDialog).maxExpressSize
                ).show()
            }
            is PlaceBetDialogError.DialogWithDeposit -> {
                (error.error as? PlaceBetDialogError.DialogWithDeposit)?.let {
                    BetDialogsProvider.buildDepositDialog(
                        context,
                        it,
                        {
                            BetsComponent.viewComponents.betSlipComponent.openDeposit()
                        }).show()
                } ?: return
            }
            is PlaceBetDialogError.DialogNotVerifiedAccount -> {
                (error.error as? PlaceBetDialogError.DialogNotVerifiedAccount)?.let {
                    BetDialogsProvider.buildNotVerifiedAccountDialog(
                        context,
                        it,
                        {
                            BetsComponent.viewComponents.betSlipComponent.openAccountVerification()
                        }).show()
                } ?: return
            }
            is PlaceBetDialogError.NoMatchBetType -> {
                // betType holds a string resource id. It is resolved to text here and then
                // formatted into textId as its argument.
                val betType =
                    resources.getString((error.error as PlaceBetDialogError.NoMatchBetType).betType)
                BetDialogsProvider.buildTextWithTitleDialog(
                    context,
                    R.string.dialog_error_title,
                    resources.getString(error.error.textId, betType)
                ).show()
            }
            is PlaceBetDialogError.NoMatchEventStage -> {
                // The event stage is passed as the format argument of textId under the common
                // error title.
                BetDialogsProvider.buildTextWithTitleDialog(
                    context,
                    R.string.dialog_error_title,
                    resources.getString(
                        error.error.textId,
                        (error.error as PlaceBetDialogError.NoMatchEventStage).eventStage
                    )
                ).show()
            }
            // No dialog is shown for this error.
            PlaceBetDialogError.UnSupportedError -> {
            }
            is PlaceBetDialogError.GoldBetError -> BetDialogsProvider.buildGoldBetErrorDialog(
                context
            ) {
                viewModel.openTerms()
            }.show()
            is PlaceBetDialogError.MaxBetCountPerEventError ->
                BetDialogsProvider.buildTextDialog(
                    context,
                    error.error.textId
                ).show()
            is PlaceBetDialogError.DialogOverAskRequest -> {
                // The value the over-ask dialog returns to its callback is passed to placeBet,
                // unlike the other placement paths, which call placeBet without it.
                OverAskDialogBuilder.buildOverAskDialog(
                    context,
                    error.error.textId,
                    error.error as PlaceBetDialogError.DialogOverAskRequest
                ) {
                    progressDialog.show()
                    viewModel.placeBet(it) {
                        doInOnResume { progressDialog.dismiss() }
                    }
                }.show()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is detached and reattached registers itself with
        // the system component again.
        BetsComponent.viewComponents.systemComponent.initSelf(this)
    }

    override fun onViewModelReady(viewModel: SystemViewModel) {
        this.viewModel = viewModel
        // Data models update the UI directly. Error models are deferred through doInOnResume, and
        // null models are ignored.
        viewModel.betSlipLiveData.observe {
            when (it) {
                is BetSlipUiModel.Data -> {
                    adapter.submitList(it.items)
                    abPlaceBet.isEnabled = it.isPlaceBetEnable
                    abPlaceBet.changeColor(it.placeBetButtonColor)
                    // The banner is visible only when commonError is present. Its text is set to
                    // null in the same pass, which clears the old message.
                    bgErrorView.visibility =
                        if (it.commonError != null) View.VISIBLE else View.GONE
                    tvSnackBarError.text = it.commonError?.commonErrorText
                    // The add button appears only when addButtonIsVisible is exactly true; a
                    // missing commonError counts as hidden.
                    tvSnackBarAddButton.visibility =
                        if (it.commonError?.addButtonIsVisible == true) View.VISIBLE else View.GONE
                    // The listener is replaced on every Data emission. Tapping it opens the bet
                    // slip through placeBetViewsController.
                    tvSnackBarAddButton.setOnClickListener {
                        BetsComponent.placeBetViewsController.openBetSlip()
                    }
                }
                is BetSlipUiModel.Error -> {
                    doInOnResume {
                        // The progress dialog is dismissed before the error dialog is shown, so a
                        // failed placement does not leave the blocking progress dialog up.
                        progressDialog.dismiss()
                        showErrorDialog(it)
                    }
                }
                null -> Unit
            }
        }

        // Each tap shows the progress dialog and places the bet. The dismissal is handed to
        // doInOnResume inside placeBet's callback.
        abPlaceBet.setSafeOnClickListener {
            progressDialog.show()
            viewModel.placeBet {
                doInOnResume { progressDialog.dismiss() }
            }
        }

        // A new selector dialog is built for each emission. The view model is passed both as the
        // dialog's source and, through onFreeBetSelected, as its selection handler.
        viewModel.openFreeBetSelectorDialog.observe {
            FreeBetDialogBuilder.buildFreeBetSelectDialog(
                context,
                viewModel,
                it,
                viewModel::onFreeBetSelected
            ).show()
        }
    }
}
