/*
 * Connects PersonalContentModel items to a list adapter through the ViewHolderProvider contract.
 * The layout resource id serves as the view type, so getViewType and createViewHolder agree on one
 * value, and any other item or type gets null. Binding casts the holder and delegates to it. For
 * diffing, items match by equality and contents match by header alone.
 */
package com.tordedor.presentation.personalization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.pmcommon.ui.ViewHolderProvider
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.ui.PersonalContentEvent

class PersonalContentViewHolderProvider(
    private val onPersonalContentClickEvent: (PersonalContentEvent) -> Unit,
) : ViewHolderProvider {

    /**
     * A null result tells the caller this provider does not handle the item.
     */
    override fun getViewType(item: Any): Int? {
        if (item is PersonalContentModel) {
            return R.layout.personal_content_view_holder
        }
        return null
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        var holder: PersonalContentViewHolder? = null
        if (viewType == R.layout.personal_content_view_holder) {
            // The row is inflated without attaching, since RecyclerView adds it to the parent
            // itself.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            holder = PersonalContentViewHolder(view, onPersonalContentClickEvent)
        }
        return holder
    }

    /**
     * The cast assumes the holder was created by this provider; any other holder type throws.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        if (item is PersonalContentModel) {
            (holder as PersonalContentViewHolder).bind(item)
        }
    }

    /**
     * Only the header is compared. Two models with the same header but other differences count as
     * unchanged, so the row may not be rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is PersonalContentModel && newItem is PersonalContentModel) {
            return oldItem.personalContentUiModel.header == newItem.personalContentUiModel.header
        }
        return false
    }

    /**
     * Relies on the model's equals for identity.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is PersonalContentModel && newItem is PersonalContentModel) {
            return oldItem == newItem
        }
        return false
    }
}
