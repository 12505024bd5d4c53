/*
 * Shows the parlay bet slip as a RecyclerView list and diffs updates with betDiffCallback. Each
 * item model type maps to its view holder's layout resource ID. That ID is the view type, and
 * onCreateViewHolder inflates it directly as the layout. The constructor callbacks go only to the
 * holders that use them: the outcome and footer holders get common events, the footer also gets
 * parlay events, and the gold-bet info holder gets the open-terms callback.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pm.tech.sport.goldbet.viewholders.BetSlipGoldBetInfoVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.betDiffCallback
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.BaseBetSlipVM
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.BetSlipDividerVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.BetSlipOutcomeVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.BetSlipTaxInfoVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.CommonBetslipEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.OverallCoefficientVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.ParlayFooterVH

public class ParlayAdapter(
    private val callbackCommon: (CommonBetslipEvent) -> Unit,
    private val parlayBetEventCallback: (ParlayBetEvent) -> Unit,
    private val goldBetOpenTermsCallback: () -> Unit,
) :
    ListAdapter<BetslipItemUiModel, BaseBetSlipVM>(betDiffCallback) {

    /**
     * Any model outside these six cases throws. Lists submitted to this adapter must therefore
     * contain only these types, or the list crashes when that row is laid out.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BetslipItemUiModel.Outcome -> BetSlipOutcomeVH.LAYOUT_ID
        // Divider is matched by equality rather than a type check, so only that one instance
        // matches.
        BetslipItemUiModel.Divider -> BetSlipDividerVH.LAYOUT_ID
        is BetslipItemUiModel.TaxInfo -> BetSlipTaxInfoVH.LAYOUT_ID
        is BetslipItemUiModel.OverallCoefficient -> OverallCoefficientVH.LAYOUT_ID
        is BetslipItemUiModel.ParlayFooter -> ParlayFooterVH.LAYOUT_ID
        is BetslipItemUiModel.GoldBetInfo -> BetSlipGoldBetInfoVH.LAYOUT_ID
        else -> throw IllegalArgumentException("ParlayBetListAdapter adapter doesn't support ${getItem(position)}")
    }

    override fun onBindViewHolder(holder: BaseBetSlipVM, position: Int) {
        // The casts are safe only because getItemViewType and onCreateViewHolder use the same
        // ID-to-type mapping. Divider has no branch, so its holder is created but never bound.
        when (holder.itemViewType) {
            BetSlipOutcomeVH.LAYOUT_ID -> {
                (holder as BetSlipOutcomeVH)
                    .bind(getItem(position) as BetslipItemUiModel.Outcome)
            }
            ParlayFooterVH.LAYOUT_ID -> {
                (holder as ParlayFooterVH)
                    .bind(getItem(position) as BetslipItemUiModel.ParlayFooter)
            }
            BetSlipTaxInfoVH.LAYOUT_ID -> {
                (holder as BetSlipTaxInfoVH)
                    .bind(getItem(position) as BetslipItemUiModel.TaxInfo)
            }
            BetSlipGoldBetInfoVH.LAYOUT_ID -> {
                (holder as BetSlipGoldBetInfoVH)
                    .bind(getItem(position) as BetslipItemUiModel.GoldBetInfo)
            }
            OverallCoefficientVH.LAYOUT_ID -> {
                (holder as OverallCoefficientVH)
                    .bind(getItem(position) as BetslipItemUiModel.OverallCoefficient)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBetSlipVM {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            BetSlipOutcomeVH.LAYOUT_ID -> BetSlipOutcomeVH(view, callbackCommon)
            BetSlipDividerVH.LAYOUT_ID -> BetSlipDividerVH(view)
            // The footer is the only holder that gets two callbacks: parlay events and common
            // events.
            ParlayFooterVH.LAYOUT_ID -> ParlayFooterVH(view, parlayBetEventCallback, callbackCommon)
            BetSlipTaxInfoVH.LAYOUT_ID -> BetSlipTaxInfoVH(view)
            BetSlipGoldBetInfoVH.LAYOUT_ID -> BetSlipGoldBetInfoVH(view, goldBetOpenTermsCallback)
            OverallCoefficientVH.LAYOUT_ID -> OverallCoefficientVH(view)
            else -> throw IllegalArgumentException("Wrong view type $viewType")
        }
    }
}
