/*
 * Shows TopExpressUiModel rows in a RecyclerView and diffs each new list against the last with
 * topExpressCallback. The model type at a position picks a layout resource id, which also serves
 * as the view type. onCreateViewHolder inflates that layout and builds the matching holder,
 * passing in the callbacks that holder needs. onBindViewHolder then casts the item back to the
 * model type the holder expects. The add-to-betslip holder gets addToBetSlip, the
 * header-with-count holder gets showInfo, and onDataReady is fired after binding.
 */
package pm.tech.sport.topexpress.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pm.tech.sport.topexpress.ui.mappers.TopExpressUiModel

internal class TopExpressAdapter(
        private val addToBetSlip: (TopExpressUiModel.AddToBetSlipButton) -> Unit,
        private val showInfo: (View) -> Unit,
        private val onDataReady: () -> Unit,
) : ListAdapter<TopExpressUiModel, TopExpressBaseVH>(topExpressCallback) {

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate it directly; any
     * model type not listed throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TopExpressUiModel.HeaderWithBetCount -> TopExpressWithBetCountHeaderVH.LAYOUT_ID
            is TopExpressUiModel.SimpleHeader -> TopExpressSimpleHeaderVH.LAYOUT_ID
            is TopExpressUiModel.Outcome -> TopExpressOutcomeVH.LAYOUT_ID
            is TopExpressUiModel.OverallCoefficient -> TopExpressOddVH.LAYOUT_ID
            is TopExpressUiModel.Divider -> TopExpressDividerVH.LAYOUT_ID
            is TopExpressUiModel.AddToBetSlipButton -> TopExpressAddToBetSlipVH.LAYOUT_ID
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Each cast holds only because getItemViewType chose this holder for the same position's
     * model, so the two when blocks must stay in step.
     */
    override fun onBindViewHolder(holder: TopExpressBaseVH, position: Int) {
        when (holder) {
            is TopExpressSimpleHeaderVH -> holder.bind(getItem(position) as TopExpressUiModel.SimpleHeader)
            is TopExpressWithBetCountHeaderVH -> holder.bind(getItem(position) as TopExpressUiModel.HeaderWithBetCount)
            is TopExpressOutcomeVH -> holder.bind(getItem(position) as TopExpressUiModel.Outcome)
            is TopExpressOddVH -> holder.bind(getItem(position) as TopExpressUiModel.OverallCoefficient)
            is TopExpressAddToBetSlipVH -> holder.bind(getItem(position) as TopExpressUiModel.AddToBetSlipButton)
            is TopExpressDividerVH -> Unit
            else -> throw IllegalArgumentException()
        }
        // Report the data as ready once the add-to-betslip row has been bound
        if (holder is TopExpressAddToBetSlipVH) {
            // Posting delays the callback until after the current layout pass. It runs on every
            // bind of this row, not just the first one.
            holder.itemView.post { onDataReady.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopExpressBaseVH {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is passed
        // only so layout params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            TopExpressOutcomeVH.LAYOUT_ID -> TopExpressOutcomeVH(view)
            TopExpressSimpleHeaderVH.LAYOUT_ID -> TopExpressSimpleHeaderVH(view)
            TopExpressWithBetCountHeaderVH.LAYOUT_ID -> TopExpressWithBetCountHeaderVH(view, showInfo)
            TopExpressOddVH.LAYOUT_ID -> TopExpressOddVH(view)
            TopExpressDividerVH.LAYOUT_ID -> TopExpressDividerVH(view)
            TopExpressAddToBetSlipVH.LAYOUT_ID -> TopExpressAddToBetSlipVH(view, addToBetSlip)
            else -> throw IllegalArgumentException()
        }
    }
}
