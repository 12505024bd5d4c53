/*
 * Binds the placeholder row shown when favourites are empty, stretching it to fill the list space
 * left below the other rows.
 */
package tech.pm.ams.favorites.presentation.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.favorites.core.R
import tech.pm.ams.favorites.core.databinding.FavoritesEmptyViewHolderBinding
import tech.pm.ams.favorites.presentation.entity.EmptyFavoritesUiModel

class EmptyFavoritesViewHolder(
    itemView: View,
    private val getRecyclerViewHeight: () -> Int
) : RecyclerView.ViewHolder(itemView) {

    companion object {

        const val FAVORITES_EMPTY_VIEW_HOLDER_TAG = "favoritesEmptyViewHolderTag"

        @LayoutRes
        val LAYOUT_ID: Int = R.layout.favorites_empty_view_holder
    }

    val binding = FavoritesEmptyViewHolderBinding.bind(itemView)

    fun bind(entity: EmptyFavoritesUiModel) {
        with(binding) {
            itemView.tag = FAVORITES_EMPTY_VIEW_HOLDER_TAG
            val layoutParams = emptyFavoritesRoot.layoutParams as ViewGroup.LayoutParams
            // The height is the recycler height minus the space the other rows take minus the
            // bottom padding, cut to whole pixels: for example, 1200 - 400 - 56.0 gives 744. The
            // recycler height is read through the lambda at each bind.
            layoutParams.height = getRecyclerViewHeight.invoke() -
                entity.filledSpaceHeight -
                root.context.resources.getDimension(R.dimen.bottom_sheet_padding_with_bottom_bar).toInt()
        }
    }
}
