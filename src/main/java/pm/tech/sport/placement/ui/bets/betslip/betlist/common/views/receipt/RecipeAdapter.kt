/*
 * Shows a bet receipt as a RecyclerView list of ReceiptUiModel rows, each drawn by its own holder
 * type. getItemViewType maps each model subtype to the LAYOUT_ID of its holder, onCreateViewHolder
 * inflates that same id and picks the matching holder, and onBindViewHolder casts the holder back
 * and passes it the item. These three mappings must stay in step with one another.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders.BaseReceiptVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders.OnlyOutcomeVM
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders.OrdinaryOutcomeVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders.ParlayHeaderVM
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders.PlacedTimeVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders.ReceiptDividerVH
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.views.receipt.viewholders.SystemHeaderVH

internal class RecipeAdapter : ListAdapter<ReceiptUiModel, BaseReceiptVH>(SingleRecipeCallback) {

    /**
     * Returns a layout resource id as the view type. The when has no else branch, so it must list
     * every ReceiptUiModel subtype, and adding a subtype stops this from compiling until it gets a
     * branch.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ReceiptUiModel.SystemHeader -> SystemHeaderVH.LAYOUT_ID
            is ReceiptUiModel.ParlayHeader -> ParlayHeaderVM.LAYOUT_ID
            is ReceiptUiModel.ResultOrdinaryUiModel -> OrdinaryOutcomeVH.LAYOUT_ID
            is ReceiptUiModel.SingleOutcome -> OnlyOutcomeVM.LAYOUT_ID
            is ReceiptUiModel.Divider -> ReceiptDividerVH.LAYOUT_ID
            is ReceiptUiModel.PlacedTime -> PlacedTimeVH.LAYOUT_ID
        }
    }

    /**
     * The casts hold because RecyclerView builds each holder from the view type this item produced
     * in getItemViewType. A mismatch between the two mappings would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: BaseReceiptVH, position: Int) {
        val item = getItem(position)
        when (item) {
            is ReceiptUiModel.SystemHeader -> (holder as SystemHeaderVH).bind(item)
            is ReceiptUiModel.ParlayHeader -> (holder as ParlayHeaderVM).bind(item)
            is ReceiptUiModel.ResultOrdinaryUiModel -> (holder as OrdinaryOutcomeVH).bind(item)
            is ReceiptUiModel.SingleOutcome -> (holder as OnlyOutcomeVM).bind(item)
            is ReceiptUiModel.PlacedTime -> (holder as PlacedTimeVH).bind(item)
            // Divider is matched by equality rather than by an is check. ReceiptDividerVH has
            // nothing to bind, so nothing is done.
            ReceiptUiModel.Divider -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseReceiptVH {
        // The view type is itself the layout to inflate, and the inflated view is what inflater
        // holds. attachToRoot is false because RecyclerView attaches the item view itself.
        val inflater = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any id that is not one of the six LAYOUT_IDs ends in IllegalArgumentException. If two
        // holders shared one layout id, both would land in the first matching branch.
        return when (viewType) {
            SystemHeaderVH.LAYOUT_ID -> SystemHeaderVH(inflater)
            ParlayHeaderVM.LAYOUT_ID -> ParlayHeaderVM(inflater)
            OrdinaryOutcomeVH.LAYOUT_ID -> OrdinaryOutcomeVH(inflater)
            OnlyOutcomeVM.LAYOUT_ID -> OnlyOutcomeVM(inflater)
            PlacedTimeVH.LAYOUT_ID -> PlacedTimeVH(inflater)
            ReceiptDividerVH.LAYOUT_ID -> ReceiptDividerVH(inflater)

            else -> throw IllegalArgumentException()
        }
    }
}
