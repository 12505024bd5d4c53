/*
 * Shows an event's market rows in a RecyclerView, each row wrapped together with the search text
 * that its holder receives when bound. New lists enter through submitList, which hands them to a
 * BackgroundListDiffer built with the given coroutine scope and OutcomeRowsDiffUtils, then
 * dispatches the resulting DiffResult to this adapter. The differ's list is the one source read
 * for item count, view type and binding. getItemViewType maps each row model class to a layout id,
 * onCreateViewHolder turns that id back into a holder wired to the outcome or tooltip callback,
 * and onBindViewHolder casts the holder and binds the model, so these three mappings must be kept
 * in step.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import inflater.ViewInflater
import kotlinx.coroutines.CoroutineScope
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders.EventDetailsEmptySearchViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders.EventDetailsHandicapViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders.EventDetailsOneOutcomeViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders.EventDetailsSimpleHeaderViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders.EventDetailsThreeOutcomesViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders.EventDetailsTitleWithSubTitlesViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders.EventDetailsTwoOutcomeTwoTeamViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders.EventDetailsTwoOutcomeWithTextViewHolder
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders.EventDetailsTwoOutcomesTwoText
import pm.tech.sport.common.ui.details.markets.outcomes.adapter.holders.EventDetailsTwoOutcomesWithTeam
import pm.tech.sport.common.ui.details.markets.outcomes.models.EmptySearchUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowSearchWrapperUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.OneOutcome
import pm.tech.sport.common.ui.details.markets.outcomes.models.ThreeOutcomesUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubTitleType
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubtitles
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomeTwoTeam
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomeWithTeam
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomeWithText
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomeWithTextAndTeam
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomesUiModel
import pm.tech.sport.common.ui.details.markets.tooltip.TooltipModel
import pm.tech.sport.common.utils.BackgroundListDiffer

/**
 * onOutcomeClicked is passed to every holder that shows outcomes, onTooltipClicked only to the two
 * header holders, and coroutineScope is used only to build the differ.
 */
class EventDetailsRowsAdapter(
    private val onOutcomeClicked: (OutcomeQuery) -> Unit,
    private val onTooltipClicked: (TooltipModel) -> Unit,
    private val coroutineScope: CoroutineScope
) : RecyclerView.Adapter<BaseEventDetailsViewHolder>() {

    /**
     * Lazy, so the differ is created on the first call that reads it, whether that is
     * getItemCount, submitList or a bind, and the scope must already be usable by then.
     */
    private val backgroundListDiffer by lazy {
        BackgroundListDiffer(
            coroutineScope = coroutineScope,
            diffCallback = OutcomeRowsDiffUtils()
        )
    }

    /**
     * Reads the differ's current list, so the count only changes when the differ updates that
     * list.
     */
    override fun getItemCount() = backgroundListDiffer.list.size

    /**
     * The when has no else branch, so the row model type must be closed, and adding a row class
     * fails compilation here until it gets a layout id; the layout id itself is the view type.
     */
    override fun getItemViewType(position: Int): Int = when (val model = backgroundListDiffer.list[position].eventRowUiModel) {
        is TwoOutcomesUiModel -> EventDetailsHandicapViewHolder.LAYOUT_ID
        is TwoOutcomeWithText -> EventDetailsTwoOutcomeWithTextViewHolder.LAYOUT_ID
        is TitleUiModel -> EventDetailsSimpleHeaderViewHolder.LAYOUT_ID
        is TitleWithSubtitles -> when (model.type) {
            TitleWithSubTitleType.DEFAULT -> EventDetailsTitleWithSubTitlesViewHolder.LAYOUT_ID_DEFAULT
            TitleWithSubTitleType.TOTAL -> EventDetailsTitleWithSubTitlesViewHolder.LAYOUT_ID_TOTAL
            TitleWithSubTitleType.OUTRIGHT_TOTAL -> EventDetailsTitleWithSubTitlesViewHolder.LAYOUT_ID_OUTRIGHT_TOTAL
        }

        is ThreeOutcomesUiModel -> EventDetailsThreeOutcomesViewHolder.LAYOUT_ID
        is OneOutcome -> EventDetailsOneOutcomeViewHolder.LAYOUT_ID
        is TwoOutcomeWithTextAndTeam -> EventDetailsTwoOutcomesTwoText.LAYOUT_ID
        is TwoOutcomeWithTeam -> EventDetailsTwoOutcomesWithTeam.LAYOUT_ID
        is TwoOutcomeTwoTeam -> EventDetailsTwoOutcomeTwoTeamViewHolder.LAYOUT_ID
        is EmptySearchUiModel -> EventDetailsEmptySearchViewHolder.LAYOUT_ID
    }

    /**
     * Diffing and the dispatch of updates to this adapter both go through the differ; the adapter
     * notifies RecyclerView only when the differ invokes the callback.
     */
    fun submitList(newList: List<EventRowSearchWrapperUiModel>) {
        backgroundListDiffer.calculateDiff(newList) { diffResult: DiffUtil.DiffResult ->
            diffResult.dispatchUpdatesTo(this@EventDetailsRowsAdapter)
        }
    }

    /**
     * The safe casts mean that a holder whose class does not match the row model is left showing
     * its old content instead of throwing. EmptySearchUiModel is the only case bound without the
     * searched text.
     */
    override fun onBindViewHolder(holder: BaseEventDetailsViewHolder, position: Int) {
        val eventRowSearchWrapperUiModel = backgroundListDiffer.list[position]
        val model = eventRowSearchWrapperUiModel.eventRowUiModel
        val searchedText = eventRowSearchWrapperUiModel.searchedText

        when (model) {
            is TitleUiModel -> {
                (holder as? EventDetailsSimpleHeaderViewHolder)?.bind(model, searchedText)
            }
            is TitleWithSubtitles -> {
                (holder as? EventDetailsTitleWithSubTitlesViewHolder)?.bind(model, searchedText)
            }
            is ThreeOutcomesUiModel -> {
                (holder as? EventDetailsThreeOutcomesViewHolder)?.bind(model, searchedText)
            }
            is TwoOutcomesUiModel -> {
                (holder as? EventDetailsHandicapViewHolder)?.bind(model, searchedText)
            }
            is TwoOutcomeWithText -> {
                (holder as? EventDetailsTwoOutcomeWithTextViewHolder)?.bind(model, searchedText)
            }
            is OneOutcome -> {
                (holder as? EventDetailsOneOutcomeViewHolder)?.bind(model, searchedText)
            }
            is TwoOutcomeWithTextAndTeam -> {
                (holder as? EventDetailsTwoOutcomesTwoText)?.bind(model, searchedText)
            }
            is TwoOutcomeWithTeam -> {
                (holder as? EventDetailsTwoOutcomesWithTeam)?.bind(model, searchedText)
            }
            is TwoOutcomeTwoTeam -> {
                (holder as? EventDetailsTwoOutcomeTwoTeamViewHolder)?.bind(model, searchedText)
            }
            is EmptySearchUiModel -> {
                (holder as? EventDetailsEmptySearchViewHolder)?.bind(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseEventDetailsViewHolder {
        // The view type received here is the layout id chosen in getItemViewType, and it is passed
        // to ViewInflater.inflate.
        val itemView: View = ViewInflater.inflate(parent, "parent", viewType, parent, false)

        // Any view type without a branch here throws IllegalStateException, so each id that
        // getItemViewType can return needs a matching branch below.
        return when (viewType) {
            EventDetailsHandicapViewHolder.LAYOUT_ID -> EventDetailsHandicapViewHolder(itemView, onOutcomeClicked)
            EventDetailsTwoOutcomeWithTextViewHolder.LAYOUT_ID -> EventDetailsTwoOutcomeWithTextViewHolder(
                itemView,
                onOutcomeClicked
            )
            EventDetailsSimpleHeaderViewHolder.LAYOUT_ID -> EventDetailsSimpleHeaderViewHolder(
                itemView,
                onTooltipClicked
            )
            EventDetailsThreeOutcomesViewHolder.LAYOUT_ID -> EventDetailsThreeOutcomesViewHolder(
                itemView,
                onOutcomeClicked
            )

            EventDetailsOneOutcomeViewHolder.LAYOUT_ID -> EventDetailsOneOutcomeViewHolder(itemView, onOutcomeClicked)
            EventDetailsTwoOutcomesTwoText.LAYOUT_ID -> EventDetailsTwoOutcomesTwoText(
                itemView,
                callback = onOutcomeClicked
            )
            EventDetailsTwoOutcomesWithTeam.LAYOUT_ID -> EventDetailsTwoOutcomesWithTeam(
                itemView,
                callback = onOutcomeClicked
            )
            EventDetailsTwoOutcomeTwoTeamViewHolder.LAYOUT_ID -> EventDetailsTwoOutcomeTwoTeamViewHolder(
                itemView,
                callback = onOutcomeClicked
            )
            // These three branches build the same holder class from different inflated layouts and
            // all of them get the tooltip callback.
            EventDetailsTitleWithSubTitlesViewHolder.LAYOUT_ID_DEFAULT -> EventDetailsTitleWithSubTitlesViewHolder(
                itemView,
                onTooltipClicked
            )
            EventDetailsTitleWithSubTitlesViewHolder.LAYOUT_ID_TOTAL -> EventDetailsTitleWithSubTitlesViewHolder(
                itemView,
                onTooltipClicked
            )
            EventDetailsTitleWithSubTitlesViewHolder.LAYOUT_ID_OUTRIGHT_TOTAL -> EventDetailsTitleWithSubTitlesViewHolder(
                itemView,
                onTooltipClicked
            )

            // The empty search holder receives no callback, so that row cannot report outcome or
            // tooltip clicks.
            EventDetailsEmptySearchViewHolder.LAYOUT_ID -> EventDetailsEmptySearchViewHolder(itemView)
            else -> throw IllegalStateException()
        }
    }

    /**
     * Decides row identity for the differ, so that a row which keeps its identity is updated in
     * place and keeps its holder, while other rows are removed and inserted.
     */
    class OutcomeRowsDiffUtils : DiffUtil.ItemCallback<EventRowSearchWrapperUiModel>() {
        override fun areItemsTheSame(
            oldItemSearchWrapper: EventRowSearchWrapperUiModel,
            newItemSearchWrapper: EventRowSearchWrapperUiModel
        ): Boolean {
            val oldItem = oldItemSearchWrapper.eventRowUiModel
            val newItem = newItemSearchWrapper.eventRowUiModel
            // Compares simple class names, so rows of different model classes never count as the
            // same item.
            val isTypeTheSame = oldItem::class.java.simpleName == newItem::class.java.simpleName
            if (!isTypeTheSame) {
                return false
            }
            // Outcome rows are identified by the outcomeQuery in each slot, compared slot by slot;
            // a null slot matches only a null slot. Example: old slots (A, B, C) against new (A,
            // B, D) fails at the third slot, so the row is treated as replaced.
            if (oldItem is ThreeOutcomesUiModel && newItem is ThreeOutcomesUiModel) {
                if (oldItem.first?.outcomeQuery != newItem.first?.outcomeQuery) {
                    return false
                }
                if (oldItem.second?.outcomeQuery != newItem.second?.outcomeQuery) {
                    return false
                }
                if (oldItem.third?.outcomeQuery != newItem.third?.outcomeQuery) {
                    return false
                }
            } else if (oldItem is TwoOutcomesUiModel && newItem is TwoOutcomesUiModel) {
                if (oldItem.first?.outcomeQuery != newItem.first?.outcomeQuery) {
                    return false
                }
                if (oldItem.second?.outcomeQuery != newItem.second?.outcomeQuery) {
                    return false
                }
            } else if (oldItem is TwoOutcomeWithText && newItem is TwoOutcomeWithText) {
                if (oldItem.first?.outcomeQuery != newItem.first?.outcomeQuery) {
                    return false
                }
                if (oldItem.second?.outcomeQuery != newItem.second?.outcomeQuery) {
                    return false
                }
            } else if (oldItem is OneOutcome && newItem is OneOutcome) {
                // A single-outcome row is identified only by its outcome's query, and two null
                // outcomes match.
                return oldItem.outcome?.outcomeQuery == newItem.outcome?.outcomeQuery
            } else if (oldItem is TitleUiModel && newItem is TitleUiModel) {
                // Headers are identified by their text, so renaming a header reads as a removal
                // plus an insertion.
                return oldItem.text == newItem.text
            } else if (oldItem is TitleWithSubtitles && newItem is TitleWithSubtitles) {
                // Subtitled headers are identified by name alone; their type is not compared here,
                // although a change of type also changes the view type.
                return oldItem.name == newItem.name
            }
            // Reached by outcome rows that passed every slot check and by every class without its
            // own branch (the team and text variants and the empty search row). Any two rows of
            // such a class count as the same item, so only areContentsTheSame decides whether they
            // rebind.
            return true
        }

        /**
         * Compares whole wrappers using their equals, so a change in searchedText alone also
         * counts as changed content and causes a rebind.
         */
        override fun areContentsTheSame(
            oldItem: EventRowSearchWrapperUiModel,
            newItem: EventRowSearchWrapperUiModel
        ): Boolean = oldItem == newItem
    }
}
