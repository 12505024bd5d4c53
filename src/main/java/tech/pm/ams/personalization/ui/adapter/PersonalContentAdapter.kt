/*
 * Shows a list of personal content cards in a RecyclerView, with one of four view holder types per
 * item. getItemViewType maps each model subtype to its holder's layout resource id.
 * onCreateViewHolder inflates that same id and builds the matching holder, passing on the shared
 * callback. onBindViewHolder then casts the holder back by the item's type. Because the layout id
 * doubles as the view type, the three when blocks must stay in step, or binding fails with a cast
 * error.
 */
package tech.pm.ams.personalization.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.personalization.ui.PersonalContentEvent
import tech.pm.ams.personalization.ui.adapter.holder.DefaultCardViewHolder
import tech.pm.ams.personalization.ui.adapter.holder.EventCardViewHolder
import tech.pm.ams.personalization.ui.adapter.holder.FullScreenImageCardViewHolder
import tech.pm.ams.personalization.ui.adapter.holder.SmallImageCardViewHolder
import tech.pm.ams.personalization.ui.entity.DefaultCardUiModel
import tech.pm.ams.personalization.ui.entity.EventCardUiModel
import tech.pm.ams.personalization.ui.entity.FullScreenImageCardUiModel
import tech.pm.ams.personalization.ui.entity.PersonalContentListUiModel
import tech.pm.ams.personalization.ui.entity.SmallImageCardUiModel

class PersonalContentAdapter(
    val callback: (PersonalContentEvent) -> Unit
) : ListAdapter<PersonalContentListUiModel, RecyclerView.ViewHolder>(PersonalContentDiffCallback()) {

    class PersonalContentDiffCallback : DiffUtil.ItemCallback<PersonalContentListUiModel>() {

        override fun areItemsTheSame(oldItem: PersonalContentListUiModel, newItem: PersonalContentListUiModel): Boolean {
            // Only the runtime class is compared, so any two cards of the same type count as the
            // same item. Swapping two DefaultCardUiModel entries is then reported as content
            // changes at both positions, not as a move.
            return oldItem::class.java == newItem::class.java
        }

        override fun areContentsTheSame(oldItem: PersonalContentListUiModel, newItem: PersonalContentListUiModel): Boolean {
            // Relies on the models' equals to decide whether a matched item needs rebinding.
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Returning the layout resource id lets onCreateViewHolder inflate viewType directly, with
        // no separate mapping table.
        return when (item) {
            is DefaultCardUiModel -> DefaultCardViewHolder.LAYOUT_ID
            is FullScreenImageCardUiModel -> FullScreenImageCardViewHolder.LAYOUT_ID
            is SmallImageCardUiModel -> SmallImageCardViewHolder.LAYOUT_ID
            is EventCardUiModel -> EventCardViewHolder.LAYOUT_ID
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType chose the holder from this same item's type.
        // A mismatch throws ClassCastException.
        when (val item = getItem(position)) {
            is DefaultCardUiModel -> (holder as DefaultCardViewHolder).bind(item)
            is FullScreenImageCardUiModel -> (holder as FullScreenImageCardViewHolder).bind(item)
            is SmallImageCardUiModel -> (holder as SmallImageCardViewHolder).bind(item)
            is EventCardUiModel -> (holder as EventCardViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any viewType not listed here throws IllegalStateException through error().
        return when (viewType) {
            DefaultCardViewHolder.LAYOUT_ID -> DefaultCardViewHolder(view, callback)
            FullScreenImageCardViewHolder.LAYOUT_ID -> FullScreenImageCardViewHolder(view, callback)
            SmallImageCardViewHolder.LAYOUT_ID -> SmallImageCardViewHolder(view, callback)
            EventCardViewHolder.LAYOUT_ID -> EventCardViewHolder(view, callback)
            else -> error("ViewHolder type is not supported: $viewType")
        }
    }
}
