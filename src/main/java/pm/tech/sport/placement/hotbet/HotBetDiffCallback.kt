package pm.tech.sport.placement.hotbet

import androidx.recyclerview.widget.DiffUtil

/**
 * A row of preset stakes holds at most one chip of each kind (mode, median, max), so the kind
 * tells chips apart.
 */
internal val hotBetDiffCallback = object : DiffUtil.ItemCallback<HotBetUiModel>() {

    override fun areItemsTheSame(oldItem: HotBetUiModel, newItem: HotBetUiModel) =
        oldItem.hotBetType == newItem.hotBetType

    override fun areContentsTheSame(oldItem: HotBetUiModel, newItem: HotBetUiModel) = oldItem == newItem
}
