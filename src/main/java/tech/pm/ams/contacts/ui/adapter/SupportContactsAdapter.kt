/*
 * Binds a flat list of SupportUiModel rows to two row layouts. getItemViewType picks SECTION for a
 * SectionNameSupportUiModel and CONTACT for anything else. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it from the item. ListAdapter diffs new lists with
 * DIFF, and a tap on a contact row passes that row's contactClickEvent to the onClick given at
 * construction.
 */
package tech.pm.ams.contacts.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import tech.pm.ams.contacts.databinding.SectionNameItemBinding
import tech.pm.ams.contacts.databinding.SupportContactItemBinding
import tech.pm.ams.contacts.ui.entity.ListTileSupportUiModel
import tech.pm.ams.contacts.ui.entity.OnSupportContactsClickEvent
import tech.pm.ams.contacts.ui.entity.SectionNameSupportUiModel
import tech.pm.ams.contacts.ui.entity.SupportUiModel

/**
 * The contacts list: section names and contacts; a tap on a contact reports its click event.
 */
class SupportContactsAdapter(
    private val onClick: (OnSupportContactsClickEvent) -> Unit
) : ListAdapter<SupportUiModel, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Every item that is not a section name gets the contact layout, even a plain SupportUiModel.
     * onBindViewHolder fills that layout only for a ListTileSupportUiModel.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is SectionNameSupportUiModel) SECTION else CONTACT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == SECTION) {
            SectionViewHolder(SectionNameItemBinding.inflate(inflater, parent, false))
        } else {
            ContactViewHolder(SupportContactItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The item's type picks the branch, and the view type from getItemViewType makes the holder
     * cast match it. Other SupportUiModel items are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SectionNameSupportUiModel -> (holder as SectionViewHolder).binding.tvHeader.text = item.name
            is ListTileSupportUiModel -> with((holder as ContactViewHolder).binding) {
                tvContact.text = item.title
                tvContactInfo.text = item.description
                ivIcon.setImageResource(item.icon)
                // The listener is set on every bind and replaces the previous item's listener, so
                // a recycled row reports the event of the item it now shows.
                clRoot.setSafeOnClickListener { onClick(item.contactClickEvent) }
            }
        }
    }

    private class SectionViewHolder(val binding: SectionNameItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class ContactViewHolder(val binding: SupportContactItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val SECTION = 0
        const val CONTACT = 1

        /**
         * Identity and contents both use equals. For the data class rows, an edited contact
         * therefore counts as a different item and is removed and inserted rather than changed in
         * place.
         */
        val DIFF = object : DiffUtil.ItemCallback<SupportUiModel>() {
            override fun areItemsTheSame(oldItem: SupportUiModel, newItem: SupportUiModel) = oldItem == newItem
            override fun areContentsTheSame(oldItem: SupportUiModel, newItem: SupportUiModel) = oldItem == newItem
        }
    }
}
