/*
 * Feeds sport overview models to a pager through ListAdapter, which diffs each submitted list off
 * the main thread with SportDiffCallback and then creates, moves or rebinds pages. A new page
 * inflates the holder's layout, and binding passes the model at its position to the holder.
 */
package pm.tech.sport.topexpress.ui.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import pm.tech.sport.common.SportOverviewUiModel

/**
 * One page per sport tab: each page shows that sport's top expresses.
 */
internal class TopExpressViewPagerAdapter :
    ListAdapter<SportOverviewUiModel, TopExpressExpressesVH>(SportDiffCallback) {

    /**
     * attachToRoot is false because the pager adds the page view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopExpressExpressesVH =
        TopExpressExpressesVH(
            LayoutInflater.from(parent.context).inflate(TopExpressExpressesVH.LAYOUT_ID, parent, false)
        )

    override fun onBindViewHolder(holder: TopExpressExpressesVH, position: Int) {
        holder.bind(getItem(position))
    }

    private object SportDiffCallback : DiffUtil.ItemCallback<SportOverviewUiModel>() {
        /**
         * The same id means the same page, so the page is kept rather than removed and added
         * again.
         */
        override fun areItemsTheSame(oldItem: SportOverviewUiModel, newItem: SportOverviewUiModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SportOverviewUiModel, newItem: SportOverviewUiModel) =
            oldItem == newItem
    }
}
