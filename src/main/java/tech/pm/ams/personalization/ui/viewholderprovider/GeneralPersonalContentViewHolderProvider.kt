package tech.pm.ams.personalization.ui.viewholderprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.ViewHolderProvider
import tech.pm.ams.personalization.R
import tech.pm.ams.personalization.domain.entity.PersonalContentModel
import tech.pm.ams.personalization.ui.PersonalContentEvent
import tech.pm.ams.personalization.ui.PersonalContentView
import tech.pm.ams.personalization.ui.entity.PersonalContentUiModel

/**
 * Rows of personal content cards in a list of other rows (the layout id is the view type): each
 * shows its section's cards and hands their clicks to [onPersonalContentEvent].
 */
open class GeneralPersonalContentViewHolderProvider(
    private val onPersonalContentEvent: (PersonalContentEvent) -> Unit,
) : ViewHolderProvider {

    /**
     * The cards an item of this list shows, null for the list's other rows.
     */
    protected open fun contentOf(item: Any): PersonalContentUiModel? = (item as? PersonalContentModel)?.personalContentUiModel

    override fun getViewType(item: Any): Int? =
        if (contentOf(item) != null) R.layout.personal_content_view_holder else null

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? =
        if (viewType == R.layout.personal_content_view_holder) {
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}
        } else {
            null
        }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val content = contentOf(item) ?: return
        holder.itemView.findViewById<PersonalContentView>(R.id.personalContentView).apply {
            bind(content)
            callback = onPersonalContentEvent
        }
    }

    /**
     * A list holds one row of cards a section.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is PersonalContentModel && newItem is PersonalContentModel) {
            oldItem.sectionIndex == newItem.sectionIndex
        } else {
            contentOf(oldItem) != null && oldItem::class == newItem::class
        }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
