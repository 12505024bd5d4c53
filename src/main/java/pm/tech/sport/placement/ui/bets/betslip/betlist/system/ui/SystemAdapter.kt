/*
 * Shows the system-bet betslip list in a RecyclerView. Each BetslipItemUiModel subtype maps to a
 * view type equal to its view holder's layout ID. That ID is inflated directly as the layout, and
 * the matching holder is built and bound. ListAdapter diffs items through betDiffCallback, so
 * callers submit whole lists. The constructor callbacks go only to the holders that raise events:
 * outcome and footer holders get the common callback, footer and size holders get the system-bet
 * callback, and the gold bet info holder gets the terms callback.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.system.ui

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
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.SystemFooterVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.SystemSizeVH

/**
 * Callbacks are stored and handed to holders when they are created; the adapter itself raises no
 * events.
 */
internal class SystemAdapter(
    private val callbackCommon: (CommonBetslipEvent) -> Unit,
    private val systemBetEventCallback: (SystemBetEvent) -> Unit,
    private val goldBetOpenTermsCallback: () -> Unit,
) : ListAdapter<BetslipItemUiModel, BaseBetSlipVM>(betDiffCallback) {

    /**
     * The layout ID doubles as the view type, so these three methods must agree. A subtype added
     * here also needs a create branch, or creation throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            // Divider is matched by equality, while the other cases are matched by type.
            BetslipItemUiModel.Divider -> {
                BetSlipDividerVH.LAYOUT_ID
            }
            is BetslipItemUiModel.Outcome -> {
                BetSlipOutcomeVH.LAYOUT_ID
            }
            is BetslipItemUiModel.TaxInfo -> {
                BetSlipTaxInfoVH.LAYOUT_ID
            }
            is BetslipItemUiModel.SystemFooter -> {
                SystemFooterVH.LAYOUT_ID
            }
            is BetslipItemUiModel.SystemSize -> {
                SystemSizeVH.LAYOUT_ID
            }
            is BetslipItemUiModel.OverallCoefficient -> {
                OverallCoefficientVH.LAYOUT_ID
            }
            is BetslipItemUiModel.GoldBetInfo -> {
                BetSlipGoldBetInfoVH.LAYOUT_ID
            }
            else -> {
                // Any other subtype fails at once here rather than reaching a holder of the wrong
                // type.
                throw IllegalArgumentException("SystemAdapter adapter doesn't support ${getItem(position)}")
            }
        }
    }

    /**
     * Dispatch is on the holder's view type, so the casts below hold only while getItemViewType
     * and onCreateViewHolder stay in sync.
     */
    override fun onBindViewHolder(holder: BaseBetSlipVM, position: Int) {
        // Divider holders have no branch here, so no bind call is made for them.
        when (holder.itemViewType) {
            BetSlipOutcomeVH.LAYOUT_ID -> {
                (holder as BetSlipOutcomeVH).bind(getItem(position) as BetslipItemUiModel.Outcome)
            }
            BetSlipTaxInfoVH.LAYOUT_ID -> {
                (holder as BetSlipTaxInfoVH).bind(getItem(position) as BetslipItemUiModel.TaxInfo)
            }
            SystemFooterVH.LAYOUT_ID -> {
                (holder as SystemFooterVH).bind(getItem(position) as BetslipItemUiModel.SystemFooter)
            }
            SystemSizeVH.LAYOUT_ID -> {
                (holder as SystemSizeVH).bind(getItem(position) as BetslipItemUiModel.SystemSize)
            }
            OverallCoefficientVH.LAYOUT_ID -> {
                (holder as OverallCoefficientVH).bind(
                    getItem(position) as BetslipItemUiModel.OverallCoefficient
                )
            }
            BetSlipGoldBetInfoVH.LAYOUT_ID -> {
                (holder as BetSlipGoldBetInfoVH).bind(
                    getItem(position) as BetslipItemUiModel.GoldBetInfo
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBetSlipVM {
        // viewType is a layout resource ID, so it is inflated as is. Passing false for
        // attachToRoot leaves attaching the view to the RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            BetSlipDividerVH.LAYOUT_ID -> {
                BetSlipDividerVH(view)
            }
            BetSlipOutcomeVH.LAYOUT_ID -> {
                BetSlipOutcomeVH(view, callbackCommon)
            }
            BetSlipTaxInfoVH.LAYOUT_ID -> {
                BetSlipTaxInfoVH(view)
            }
            SystemFooterVH.LAYOUT_ID -> {
                SystemFooterVH(view, systemBetEventCallback, callbackCommon)
            }
            BetSlipGoldBetInfoVH.LAYOUT_ID -> {
                BetSlipGoldBetInfoVH(view, goldBetOpenTermsCallback)
            }
            SystemSizeVH.LAYOUT_ID -> {
                SystemSizeVH(view, systemBetEventCallback)
            }
            OverallCoefficientVH.LAYOUT_ID -> {
                OverallCoefficientVH(view)
            }
            else -> {
                // This is reached only if a view type has no matching holder branch here.
                throw IllegalArgumentException("Wrong view type $viewType")
            }
        }
    }
}
