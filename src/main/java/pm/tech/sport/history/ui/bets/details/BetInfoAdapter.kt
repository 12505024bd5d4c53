/*
 * Adapter for the bet details list, where each row's layout ID doubles as its view type.
 * onCreateViewHolder inflates that layout and wraps it in the matching holder, and
 * onBindViewHolder then fills item and header holders. ListAdapter diffs each submitted list
 * through DiffCallback.
 */
package pm.tech.sport.history.ui.bets.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import pm.tech.sport.placement.ui.bets.model.BetsInfoUiModel

internal class BetInfoAdapter(
    private var onBetClick: (String?) -> Unit = {},
    private val onCashOutClick: () -> Unit
) : ListAdapter<BetsInfoUiModel, BaseBetsInfoVH>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // With no else branch, this when compiles only while it covers every BetsInfoUiModel
        // subtype, so adding a subtype forces a new case here.
        return when (item) {
            is BetsInfoUiModel.BetsUiOutcomeInfo -> BetItemViewHolder.LAYOUT_ID
            is BetsInfoUiModel.BetsUiHeader -> BetHeaderViewHolder.LAYOUT_ID
            is BetsInfoUiModel.BetsUiDividerSpace -> BetDividerSpaceViewHolder.LAYOUT_ID
        }
    }

    override fun onBindViewHolder(holder: BaseBetsInfoVH, position: Int) {
        val item = getItem(position)
        // Divider rows match no case and stay as inflated.
        when {
            item is BetsInfoUiModel.BetsUiOutcomeInfo -> (holder as BetItemViewHolder).bind(item)
            item is BetsInfoUiModel.BetsUiHeader -> (holder as BetHeaderViewHolder).bind(item, onCashOutClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBetsInfoVH {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            BetItemViewHolder.LAYOUT_ID -> BetItemViewHolder(view, onBetClick)
            BetHeaderViewHolder.LAYOUT_ID -> BetHeaderViewHolder(view)
            BetDividerSpaceViewHolder.LAYOUT_ID -> BetDividerSpaceViewHolder(view)
            else -> throw IllegalArgumentException("No holders for bet history detail!")
        }
    }
}
