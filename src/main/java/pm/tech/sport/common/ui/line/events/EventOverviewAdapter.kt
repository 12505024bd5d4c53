/*
 * Backs a RecyclerView list of event overview models by passing every adapter duty to one
 * LineEventViewHolderProvider: view types, holder creation, binding and the diff checks. The same
 * provider instance goes to the DiffCallback in the superclass constructor and is kept as a field,
 * so diffing and binding follow one set of rules. When attached to a RecyclerView, the adapter
 * registers itself with the provider.
 */
package pm.tech.sport.common.ui.line.events

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.holderproviders.LineEventViewHolderProvider

/**
 * The default provider is built from betPlace and onEventClicked. If a provider is passed in,
 * those two arguments go unused.
 */
abstract class EventOverviewAdapter(
    betPlace: OutcomeNavigationPlace,
    onEventClicked: (EventKey) -> Unit = {},
    private val lineEventViewHolderProvider: LineEventViewHolderProvider = LineEventViewHolderProvider(
        betPlace = betPlace,
        onEventClicked = onEventClicked
    )
) : ListAdapter<EventOverviewUiModel, RecyclerView.ViewHolder>(
    DiffCallback(
        lineEventViewHolderProvider = lineEventViewHolderProvider
    )
) {

    // A null view type from the provider becomes an IllegalStateException, so an item with no view
    // type fails at once.
    override fun getItemViewType(position: Int): Int {
        return lineEventViewHolderProvider.getViewType(getItem(position))
            ?: throw IllegalStateException()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        lineEventViewHolderProvider.attachAdapter(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lineEventViewHolderProvider.bindViewHolder(holder, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The viewType here is the value returned by getItemViewType, and a null holder fails the
        // same way.
        return lineEventViewHolderProvider.createViewHolder(parent, viewType)
            ?: throw IllegalStateException()
    }

    // ListAdapter's background diff uses these provider checks for item identity and for content
    // equality.
    class DiffCallback(
        private val lineEventViewHolderProvider: LineEventViewHolderProvider
    ) : DiffUtil.ItemCallback<EventOverviewUiModel>() {

        override fun areContentsTheSame(
            oldItem: EventOverviewUiModel,
            newItem: EventOverviewUiModel
        ): Boolean {
            return lineEventViewHolderProvider.areContentsTheSame(oldItem, newItem)
        }

        override fun areItemsTheSame(
            oldItem: EventOverviewUiModel,
            newItem: EventOverviewUiModel
        ): Boolean {
            return lineEventViewHolderProvider.areItemsTheSame(oldItem, newItem)
        }
    }
}
