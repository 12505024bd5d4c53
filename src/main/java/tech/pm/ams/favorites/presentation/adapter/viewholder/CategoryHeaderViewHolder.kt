/*
 * Binds a category header row in the favourites list. It paints the row from a
 * CategoryHeaderUiModel and reports taps upward through the callback given at construction. Taps
 * on the row and on the expand mark send the same expand-state event, while the favourite button
 * sends a favourite-state event.
 */
package tech.pm.ams.favorites.presentation.adapter.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.favorites.core.R
import tech.pm.ams.favorites.core.databinding.FavoritesCategoryHeaderViewHolderBinding
import tech.pm.ams.favorites.presentation.adapter.FavoritesAdapterEvent
import tech.pm.ams.favorites.presentation.entity.CategoryHeaderUiModel

class CategoryHeaderViewHolder(itemView: View, private val callback: (FavoritesAdapterEvent) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    companion object {

        const val FAVORITES_CATEGORY_VIEW_HOLDER_TAG = "favoritesCategoryViewHolderTag"

        @LayoutRes
        val LAYOUT_ID: Int = R.layout.favorites_category_header_view_holder
    }

    private val binding = FavoritesCategoryHeaderViewHolderBinding.bind(itemView)

    /**
     * Listeners are replaced on every bind, so a recycled view only fires for the entity it was
     * last bound to.
     */
    fun bind(entity: CategoryHeaderUiModel) {
        // This is built once per bind, so the event holds the adapter position and expand state as
        // they were when bind ran.
        val event = FavoritesAdapterEvent.ChangeCategoryExpandStateEvent(
            entity.categoryKey,
            bindingAdapterPosition,
            entity.expanded
        )
        with(binding) {
            // Every category header gets the same tag, so the tag marks the holder kind rather
            // than the item.
            itemView.tag = FAVORITES_CATEGORY_VIEW_HOLDER_TAG
            clRoot.setBackgroundColor(entity.color)
            ivExpandMark.isSelected = entity.expanded
            tvTitle.setText(entity.title)

            favoriteButton.isVisible = entity.isFavoriteButtonEnabled
            favoriteCheckbox.isChecked = entity.isFavorite

            clRoot.setOnClickListener { callback(event) }
            ivExpandMark.setOnClickListener { callback(event) }
            favoriteButton.setOnClickListener {
                // The whole favourite model is sent, not just the key.
                callback(FavoritesAdapterEvent.ChangeFavoriteCategoryStateEvent(entity.favoriteModel))
            }
        }
    }
}
