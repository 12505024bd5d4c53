/*
 * Supplies the view types, view holders, binding and diff checks for a list that mixes event rows
 * with tournament and date header rows. Each item's class picks a layout id, which serves as the
 * view type that createViewHolder then switches on. Event and tournament holders share one action
 * callback, which routes clicks to the event handler, the outcome center or the favorites
 * repository. Event rows get a position function that reads the adapter given to attachAdapter;
 * until that call, positions come back as -1.
 */
package pm.tech.sport.common.ui.line.holderproviders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.ViewHolderProvider
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.analytics.models.OverviewPositionAnalyticsModel
import pm.tech.sport.common.ui.line.events.holders.DateViewHolder
import pm.tech.sport.common.ui.line.events.holders.DefaultEventOverviewViewHolder
import pm.tech.sport.common.ui.line.events.holders.LogoEventOverviewViewHolder
import pm.tech.sport.common.ui.line.events.holders.OutrightEventViewHolder
import pm.tech.sport.common.ui.line.events.holders.TournamentViewHolder
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.models.DataOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.DefaultEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.LogoEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.OutrightEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.TournamentOverviewUiModel

class LineEventViewHolderProvider(
    private val betPlace: OutcomeNavigationPlace,
    private val onEventClicked: (EventKey) -> Unit = {},
) : ViewHolderProvider {
    // Read only by getPositionOfEvent to scan currentList. It stays null until attachAdapter runs.
    private var listAdapter: ListAdapter<*, *>? = null

    // One lambda is shared by every holder that takes a callback. Outcome clicks carry the
    // betPlace given to the constructor, and favorite clicks pass the clicked item to the
    // repository.
    private val callback: (EventViewHolderAction) -> Unit = {
        when (it) {
            is EventViewHolderAction.OpenDetailsEvent -> onEventClicked(it.key)
            is EventViewHolderAction.OutcomeClick ->
                SportComponent.internal.sportSharedDependencies.outcomesComponent.syncOutcomeCenter().changeOutcomeState(it.outcomeQuery, betPlace)
            is EventViewHolderAction.FavoriteClick ->
                SportComponent.internal.sportCoreComponent.syncFavoriteRepository().changeFavoriteState(it.item)
        }
    }

    // Returns null for any item class not listed, so this provider declares no view type for it.
    override fun getViewType(item: Any): Int? = when (item) {
        is LogoEventOverviewUiModel -> LogoEventOverviewViewHolder.LAYOUT_ID
        is DefaultEventOverviewUiModel -> DefaultEventOverviewViewHolder.LAYOUT_ID
        is TournamentOverviewUiModel -> TournamentViewHolder.LAYOUT_ID
        is DataOverviewUiModel -> DateViewHolder.LAYOUT_ID
        is OutrightEventOverviewUiModel -> OutrightEventViewHolder.LAYOUT_ID
        else -> null
    }

    // Returns null for an unknown view type. Every id handled here must match one returned by
    // getViewType.
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? =
        when (viewType) {
            DefaultEventOverviewViewHolder.LAYOUT_ID -> DefaultEventOverviewViewHolder(parent.context, callback)
            LogoEventOverviewViewHolder.LAYOUT_ID -> LogoEventOverviewViewHolder(parent.context, callback)
            OutrightEventViewHolder.LAYOUT_ID -> OutrightEventViewHolder(parent.context, callback)
            TournamentViewHolder.LAYOUT_ID -> TournamentViewHolder(parent.context, callback)
            // Only the date holder is given an inflated view, using the layout id as the resource.
            // It receives no action callback.
            DateViewHolder.LAYOUT_ID -> DateViewHolder(createView(viewType, parent))

            else -> null
        }

    // Inflates without attaching to the parent, as the RecyclerView adds the view itself.
    private fun createView(viewType: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
    }

    // Safe casts mean a holder of the wrong type is skipped silently. Header rows are bound
    // without the position function.
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        when {
            item is LogoEventOverviewUiModel -> (holder as? LogoEventOverviewViewHolder)?.bind(item, ::getPositionOfEvent)
            item is DefaultEventOverviewUiModel -> (holder as? DefaultEventOverviewViewHolder)?.bind(item, ::getPositionOfEvent)
            item is TournamentOverviewUiModel -> (holder as? TournamentViewHolder)?.bind(item)
            item is DataOverviewUiModel -> (holder as? DateViewHolder)?.bind(item)
            item is OutrightEventOverviewUiModel -> (holder as? OutrightEventViewHolder)?.bind(item, ::getPositionOfEvent)
        }
    }

    // Only event models are compared, by key. Two tournament or date items always count as
    // different, so a diff update treats them as replaced rows.
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            (oldItem is EventOverviewUiModel) && (newItem is EventOverviewUiModel) -> oldItem.key == newItem.key
            else -> false
        }
    }

    // Uses equals on event models. Headers again always count as changed.
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            (oldItem is EventOverviewUiModel) && (newItem is EventOverviewUiModel) -> oldItem == newItem
            else -> false
        }
    }

    fun attachAdapter(adapter: ListAdapter<*, *>) {
        listAdapter = adapter
    }

    // Position counted among events only, skipping tournament and date headers; -1 if not found
    private fun getPositionOfEvent(entity: EventOverviewUiModel): OverviewPositionAnalyticsModel {
        // Counts the headers passed so far, so the result is an index among events only. For
        // example, in [Tournament, EventA, Date, EventB], EventB sits at position 3 with 2 headers
        // before it, giving 1.
        var noEventsItems = 0
        listAdapter?.let { adapter ->
            if (adapter.itemCount > 0) {
                for (position in 0 until adapter.itemCount) {
                    when (val item = adapter.currentList[position]) {
                        is TournamentOverviewUiModel, is DataOverviewUiModel -> noEventsItems += 1
                        else -> {
                            // Matches by equals, so the first equal item in the list wins.
                            if (item == entity) {
                                return OverviewPositionAnalyticsModel(null, position - noEventsItems)
                            }
                        }
                    }
                }
            }
        }
        // Reached when no adapter is attached, the list is empty or the entity is not in it.
        return OverviewPositionAnalyticsModel(null, -1)
    }
}
