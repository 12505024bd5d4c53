/*
 * Displays betslip items in a `RecyclerView` through a `ListAdapter`, with list updates diffed by
 * `betDiffCallback`. `getItemViewType` maps each item class to its view holder's layout id.
 * `onCreateViewHolder` inflates that id as the layout and picks the matching holder, and
 * `onBindViewHolder` casts the item back by the same id. The constructor callbacks are handed to
 * the holders that raise user events. Adding an item type needs a matching branch in all three
 * methods.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pm.tech.sport.goldbet.viewholders.BetSlipDividerWithMarginVH
import pm.tech.sport.goldbet.viewholders.BetSlipGoldBetInfoVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.betDiffCallback
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.BaseBetSlipVM
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.BetSlipAmountVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.BetSlipDividerVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.BetSlipOutcomeVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.BetSlipTaxInfoVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.CommonBetslipEvent

class OrdinaryAdapter(
    private val callbackCommon: (CommonBetslipEvent) -> Unit,
    private val ordinaryBetEvent: (OrdinaryBetEvent) -> Unit,
    private val goldBetOpenTermsCallback: () -> Unit
) : ListAdapter<BetslipItemUiModel, BaseBetSlipVM>(betDiffCallback) {

    /**
     * `Divider` is matched as a single value, while the other branches are type checks. An item of
     * any unlisted type throws when its position is queried.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        BetslipItemUiModel.Divider -> BetSlipDividerVH.LAYOUT_ID
        is BetslipItemUiModel.Outcome -> BetSlipOutcomeVH.LAYOUT_ID
        is BetslipItemUiModel.BetAmount -> BetSlipAmountVH.LAYOUT_ID
        is BetslipItemUiModel.TaxInfo -> BetSlipTaxInfoVH.LAYOUT_ID
        is BetslipItemUiModel.GoldBetInfo -> BetSlipGoldBetInfoVH.LAYOUT_ID
        is BetslipItemUiModel.DividerWithMargin -> BetSlipDividerWithMarginVH.LAYOUT_ID
        else -> throw IllegalArgumentException("OrdinaryBetListAdapter adapter doesn't support ${getItem(position)}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBetSlipVM {
        // The view type is the layout id of the holder
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Only the interactive holders receive callbacks. The outcome holder gets the common
        // callback, the amount holder gets both the ordinary-bet and common callbacks, and the
        // gold-bet info holder gets the terms callback.
        return when (viewType) {
            BetSlipDividerVH.LAYOUT_ID -> BetSlipDividerVH(view)
            BetSlipTaxInfoVH.LAYOUT_ID -> BetSlipTaxInfoVH(view)
            BetSlipOutcomeVH.LAYOUT_ID -> BetSlipOutcomeVH(view, callbackCommon)
            BetSlipAmountVH.LAYOUT_ID -> BetSlipAmountVH(view, ordinaryBetEvent, callbackCommon)
            BetSlipGoldBetInfoVH.LAYOUT_ID -> BetSlipGoldBetInfoVH(view, goldBetOpenTermsCallback)
            BetSlipDividerWithMarginVH.LAYOUT_ID -> BetSlipDividerWithMarginVH(view)
            else -> throw IllegalArgumentException("Wrong view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseBetSlipVM, position: Int) {
        // Both divider holders have no entry here, so they are never bound and only show their
        // inflated layout. Any other unmatched view type is silently ignored.
        when (holder.itemViewType) {
            BetSlipOutcomeVH.LAYOUT_ID -> (holder as BetSlipOutcomeVH).bind(getItem(position) as BetslipItemUiModel.Outcome)
            BetSlipAmountVH.LAYOUT_ID -> (holder as BetSlipAmountVH).initEntity(getItem(position) as BetslipItemUiModel.BetAmount)
            BetSlipTaxInfoVH.LAYOUT_ID -> (holder as BetSlipTaxInfoVH).bind(getItem(position) as BetslipItemUiModel.TaxInfo)
            BetSlipGoldBetInfoVH.LAYOUT_ID -> (holder as BetSlipGoldBetInfoVH).bind(getItem(position) as BetslipItemUiModel.GoldBetInfo)
        }
    }

    /**
     * Payloads are ignored, so every partial change notification rebinds the whole holder.
     */
    override fun onBindViewHolder(holder: BaseBetSlipVM, position: Int, payloads: List<Any>) {
        onBindViewHolder(holder, position)
    }
}
