/*
 * A ConstraintLayout that shows the ordinary bet slip list with a place-bet button and turns the
 * view model's error states into dialogs. Attaching it to a window asks the ordinary component to
 * set it up, which leads to onViewModelReady. That method stores the view model, builds the
 * adapter that sends row events back to it, wires the button, and observes bet slip state and free
 * bet requests. Every placement path shares one lazily built, non-cancelable progress dialog,
 * shown before placeBet and dismissed through doInOnResume in its callback or when an Error state
 * arrives.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordedor.pmcommon.ui.hideKeyboard
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import kotlinx.android.synthetic.main.view_bet_list.view.abPlaceBet
import kotlinx.android.synthetic.main.view_bet_list.view.rvContent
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
import pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.OrdinaryViewModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.ui.OrdinaryBetEvent.OutcomeSumChange

class OrdinaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DelayedLifecycleOwner by simple(),
    ViewModelOwner<OrdinaryViewModel> {


    /**
     * Inflating into this view makes rvContent and abPlaceBet available, so the layout manager can
     * be set here, before any adapter exists.
     */
    init {
        inflate(context, R.layout.view_bet_list, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rvContent.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Set only in onViewModelReady, and before anything is observed there, so the dialog callbacks
     * in showErrorDialog can use it safely; reading it earlier throws.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal lateinit var viewModel: OrdinaryViewModel

    /**
     * Both handleEvent references are overloads for common and ordinary row events, so each row
     * action ends up in the view model without going through this view.
     */
    private fun initAdapter(viewModel: OrdinaryViewModel): OrdinaryAdapter =
        OrdinaryAdapter(
            callbackCommon = viewModel::handleEvent,
            ordinaryBetEvent = viewModel::handleEvent,
            goldBetOpenTermsCallback = viewModel::openTerms
        ).also {
            rvContent.adapter = it
        }

    /**
     * Maps each PlaceBetDialogError case to its dialog; cases matched by value rather than with is
     * are singleton objects.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun showErrorDialog(error: BetSlipUiModel.Error) {
        when (error.error) {
            is PlaceBetDialogError.ServerError -> BetDialogsProvider.buildServerErrorDialog(
                context
            ).show()
            is PlaceBetDialogError.TextWithTitle -> BetDialogsProvider.buildTextWithTitleDialog(
                context,
                error.error.titleId,
                error.error.textId
            ).show()

            is PlaceBetDialogError.TextError, PlaceBetDialogError.BetSuspended ->
                BetDialogsProvider.buildTextDialog(
                    context, error.error.textId
                ).show()

            // Confirming this dialog only switches the odds policy to accept; it does not place
            // the bet again.
            PlaceBetDialogError.OddChange -> BetDialogsProvider.buildOddChangeDialog(
                context
            ) { viewModel.changeOddsPolicyToAccept() }.show()

            is PlaceBetDialogError.MaxBetDialog -> BetDialogsProvider.buildPlaceMaxBetDialog(
                context,
                error.error
            ) {
                // With no outcomeId the positive button does nothing. Otherwise the stake is first
                // set to the limit (a maxBetSum of 500 sends OutcomeSumChange(id, "500")), and
                // then the whole slip is placed again under a new progress dialog.
                error.outcomeId?.let {
                    viewModel.handleEvent(OutcomeSumChange(it.toLong(), error.error.maxBetSum.toString()))
                    progressDialog.show()
                    viewModel.placeBet {
                        doInOnResume {
                            progressDialog.dismiss()
                        }
                    }
                }
            }.show()

            is PlaceBetDialogError.MinBetDialog -> BetDialogsProvider.buildPlaceMinBetDialog(
                context,
                error.error
            ) {
                // Same flow as the max bet case, using minBetSum as the new stake.
                error.outcomeId?.let {
                    viewModel.handleEvent(OutcomeSumChange(it.toLong(), error.error.minBetSum.toString()))
                    progressDialog.show()
                    viewModel.placeBet {
                        doInOnResume {
                            progressDialog.dismiss()
                        }
                    }
                }
            }.show()

            is PlaceBetDialogError.MaxParlaySizeDialog -> BetDialogsProvider.buildMaxParlaySizeDialog(
                context,
                error.error.maxExpressSize
            ).show()

            is PlaceBetDialogError.NoMatchBetType -> BetDialogsProvider.buildTextWithTitleDialog(
                context,
                R.string.dialog_error_title,
                resources.getString(error.error.textId, resources.getString(error.error.betType))
            ).show()

            is PlaceBetDialogError.NoMatchEventStage ->
                BetDialogsProvider.buildTextWithTitleDialog(
                    context,
                    R.string.dialog_error_title,
                    resources.getString(error.error.textId, error.error.eventStage)
                ).show()

            is PlaceBetDialogError.DialogWithDeposit -> error.error
                .takeIf { it is PlaceBetDialogError.DialogWithDeposit }
                ?.let {
                    BetDialogsProvider.buildDepositDialog(
                        context, it,
                        onPositiveCallback = { BetsComponent.viewComponents.betSlipComponent.openDeposit() }
                    ).show()
                }
            is PlaceBetDialogError.DialogNotVerifiedAccount -> error.error
                .takeIf { it is PlaceBetDialogError.DialogNotVerifiedAccount }
                ?.let {
                    BetDialogsProvider.buildNotVerifiedAccountDialog(
                        context, it,
                        onPositiveCallback = {
                            BetsComponent.viewComponents
                                .betSlipComponent
                                .openAccountVerification()
                        }).show()
                }

            // Nothing is shown; the observer has already queued the progress dialog's dismissal
            // before calling this method.
            PlaceBetDialogError.UnSupportedError -> {}
            is PlaceBetDialogError.DialogOverAskRequest -> {

                // The chosen actionType goes straight to the placeBet overload for this single
                // outcome; without an outcomeId the choice is dropped.
                OverAskDialogBuilder.buildOverAskDialog(
                    context,
                    error.error.textId,
                    error.error
                ) { actionType ->

                    error.outcomeId?.let { outcomeId ->
                        progressDialog.show()
                        viewModel.placeBet(
                            outcomeId.toLong(),
                            actionType
                        ) {
                            doInOnResume {
                                progressDialog.dismiss()
                            }
                        }
                    }
                }.show()
            }

            is PlaceBetDialogError.GoldBetError -> {
                BetDialogsProvider.buildGoldBetErrorDialog(context) {
                    viewModel.openTerms()
                }.show()
            }

            is PlaceBetDialogError.MaxBetCountPerEventError -> {
                // Uses the plain text dialog, like TextError and BetSuspended.
                BetDialogsProvider.buildTextDialog(
                    context, error.error.textId
                ).show()
            }
        }
    }

    /**
     * Lazy, so the dialog is built on first use with this view's context; setCancelable(false)
     * keeps the user from dismissing it while placement is running.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val progressDialog by lazy {
        AlertDialog.Builder(context)
            .setView(R.layout.dialog_progress)
            .setCancelable(false)
            .create()
    }

    /**
     * Setup runs on every attach, so a view that is detached and attached again asks for
     * initialization again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BetsComponent.viewComponents.ordinaryComponent.initSelf(this)
    }

    /**
     * Each call builds a new adapter and registers new observers on the view model's data.
     */
    override fun onViewModelReady(viewModel: OrdinaryViewModel) {
        this.viewModel = viewModel
        val adapter = initAdapter(viewModel)
        abPlaceBet.setSafeOnClickListener {
            // The progress dialog appears before placement starts, and the callback dismisses it
            // whatever the outcome.
            progressDialog.show()
            viewModel.placeBet {
                doInOnResume {
                    progressDialog.dismiss()
                }
            }
            // Runs right after placement is started, without waiting for its result.
            hideKeyboard()
        }
        viewModel.betSlipLiveData.observe {
            // Any state other than Data and Error is ignored.
            if (it is BetSlipUiModel.Data) {
                adapter.submitList(it.items)
                abPlaceBet.isEnabled = it.isPlaceBetEnable
                // changeColor is an extension on the button; its colour comes from the model, just
                // like the enabled flag.
                abPlaceBet.changeColor(it.placeBetButtonColor)
            } else if (it is BetSlipUiModel.Error) {
                // An error ends the current placement, so the progress dialog is dismissed before
                // the error dialog is shown.
                doInOnResume {
                    progressDialog.dismiss()
                }
                showErrorDialog(it)
            }
        }
        // Each emission opens a selector dialog for the given data, and the picked item is passed
        // to onFreeBetSelected.
        viewModel.openFreeBetSelectorDialog.observe {
            FreeBetDialogBuilder.buildFreeBetSelectDialog(
                context,
                viewModel,
                it,
                onItemSelected = viewModel::onFreeBetSelected
            ).show()
        }
    }

    companion object {
        private const val TAG = "OrdinaryView"
    }
}
