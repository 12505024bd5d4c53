/*
 * Adapts prematch category and tournament items to a RecyclerView. getViewType maps each item
 * class to a layout id, createViewHolder inflates that id and builds the matching holder, and
 * bindViewHolder casts the holder back by item class. Diffing treats categories as the same item
 * when keys match and tournaments when names match. Category and tournament clicks go to
 * onCategoryClicked, while category expand clicks toggle the category in the shared
 * expanded-categories storage.
 */
package pm.tech.sport.common.ui.line.holderproviders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.ui.ViewHolderProvider
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.prematch.categories.PrematchItemUiModel
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey
import pm.tech.sport.directfeed.data.ExpandedCategoriesStorage

class CategoriesViewHolderProvider(
    private val onCategoryClicked: (key: PrematchCategoryKey, preselectedTournamentKey: TournamentKey?) -> Unit,
) : ViewHolderProvider {

    /**
     * Taken from the SportComponent.internal graph once, when the provider is created.
     */
    private val expandedCategoriesStorage: ExpandedCategoriesStorage = SportComponent.internal.expandedCategoriesStorage

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is PrematchItemUiModel.CategoryItemUiModel && newItem is PrematchItemUiModel.CategoryItemUiModel -> {
                oldItem.key == newItem.key
            }
            oldItem is PrematchItemUiModel.TournamentItemUiModel && newItem is PrematchItemUiModel.TournamentItemUiModel -> {
                // Tournaments are matched by name alone, so two tournaments with equal names count
                // as the same item during diffing.
                oldItem.name == newItem.name
            }
            else -> false
        }
    }

    /**
     * Items of any other type are skipped without binding.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        when (item) {
            is PrematchItemUiModel.CategoryItemUiModel -> {
                (holder as CategoryItemViewHolder).bind(item)
            }
            is PrematchItemUiModel.TournamentItemUiModel -> {
                (holder as TournamentItemViewHolder).bind(item)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        // The layout id serves as the view type, so the view is inflated from viewType before the
        // holder kind is chosen. An unknown viewType still inflates and then returns null.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            CategoryItemViewHolder.LAYOUT_ID -> {
                // Plain category clicks carry no preselected tournament, and expand clicks pass
                // the category id to changeCategories.
                CategoryItemViewHolder(
                    view,
                    onCategoryClicked = { onCategoryClicked(it, null) },
                    onCategoryExpandClick = { expandedCategoriesStorage.changeCategories(it.categoryKey.id) }
                )
            }

            // Tournament rows report both their category and their tournament key, so the
            // tournament can be preselected.
            TournamentItemViewHolder.LAYOUT_ID -> TournamentItemViewHolder(view) { category, tournament ->
                onCategoryClicked(
                    category,
                    tournament
                )
            }
            else -> null
        }
    }

    /**
     * Returns null for items this provider does not handle.
     */
    override fun getViewType(item: Any): Int? {
        return when (item) {
            is PrematchItemUiModel.CategoryItemUiModel -> CategoryItemViewHolder.LAYOUT_ID
            is PrematchItemUiModel.TournamentItemUiModel -> TournamentItemViewHolder.LAYOUT_ID
            else -> null
        }
    }
}
