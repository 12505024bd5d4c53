/*
 * Tells DiffUtil which BetsInfoUiModel entries are the same row and whether a row's content
 * changed.
 */
package pm.tech.sport.history.ui.bets.details

import androidx.recyclerview.widget.DiffUtil
import pm.tech.sport.placement.ui.bets.model.BetsInfoUiModel

internal class DiffCallback : DiffUtil.ItemCallback<BetsInfoUiModel>() {

    override fun areItemsTheSame(
        oldItem: BetsInfoUiModel, newItem: BetsInfoUiModel
    ): Boolean {
        // Outcome rows match by eventId, so two outcomes with null ids match. Any other kind
        // matches any item of the same concrete class.
        return if (oldItem is BetsInfoUiModel.BetsUiOutcomeInfo && newItem is BetsInfoUiModel.BetsUiOutcomeInfo)
            oldItem.outcomeInfo.eventId == newItem.outcomeInfo.eventId
        else oldItem::class.java == newItem::class.java
    }

    override fun areContentsTheSame(
        oldItem: BetsInfoUiModel, newItem: BetsInfoUiModel
    ): Boolean = oldItem == newItem
}
