/*
 * Links the favorites list's UI models to their view holders for a RecyclerView adapter. Each
 * model type is paired with a holder's layout id, which also serves as its view type, so
 * getViewType, createViewHolder and bindViewHolder must all use the same three pairs. The header
 * holders get the adapter event callback, and the empty-state holder gets the height supplier
 * instead. Any other item type gets a null view type or holder.
 */
package tech.pm.ams.favorites.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordedor.pmcommon.ui.ViewHolderProvider

import tech.pm.ams.favorites.presentation.adapter.viewholder.CategoryHeaderViewHolder
import tech.pm.ams.favorites.presentation.adapter.viewholder.EmptyFavoritesViewHolder
import tech.pm.ams.favorites.presentation.adapter.viewholder.TournamentHeaderViewHolder
import tech.pm.ams.favorites.presentation.entity.CategoryHeaderUiModel
import tech.pm.ams.favorites.presentation.entity.EmptyFavoritesUiModel
import tech.pm.ams.favorites.presentation.entity.TournamentHeaderUiModel

/**
 * getRecyclerViewHeight goes only to the empty-state holder, and callback goes only to the two
 * header holders.
 */
internal class FavoriteViewHolderProvider(
    private val getRecyclerViewHeight: () -> Int,
    private val callback: (FavoritesAdapterEvent) -> Unit
) : ViewHolderProvider {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        // the view type is the layout resource id of the holder
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Inflation runs before this check, so an unlisted view type is still inflated before null
        // is returned.
        return when (viewType) {
            CategoryHeaderViewHolder.LAYOUT_ID -> CategoryHeaderViewHolder(
                view,
                callback
            )
            TournamentHeaderViewHolder.LAYOUT_ID -> TournamentHeaderViewHolder(
                view,
                callback
            )
            EmptyFavoritesViewHolder.LAYOUT_ID -> EmptyFavoritesViewHolder(
                view,
                getRecyclerViewHeight
            )

            else -> null
        }
    }

    /**
     * Each cast assumes the holder was built from this same item's view type; an item of any other
     * type is left unbound.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        when (item) {
            is CategoryHeaderUiModel -> (holder as CategoryHeaderViewHolder).bind(item)
            is TournamentHeaderUiModel -> (holder as TournamentHeaderViewHolder).bind(item)
            is EmptyFavoritesUiModel -> (holder as EmptyFavoritesViewHolder).bind(item)
        }
    }

    /**
     * This must stay in step with createViewHolder, because the id returned here is the viewType
     * it receives.
     */
    override fun getViewType(item: Any) = when (item) {
        is CategoryHeaderUiModel -> CategoryHeaderViewHolder.LAYOUT_ID
        is TournamentHeaderUiModel -> TournamentHeaderViewHolder.LAYOUT_ID
        is EmptyFavoritesUiModel -> EmptyFavoritesViewHolder.LAYOUT_ID

        else -> null
    }

    /**
     * Any two items of the same class count as the same item, so two CategoryHeaderUiModel rows
     * for different categories are matched and then compared by areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem::class.java == newItem::class.java

    /**
     * Relies on the models' equals.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
