/*
 * Shows the menu as a RecyclerView list of mixed rows and uses each row's layout resource id as
 * its view type. getItemViewType picks the layout from the model's class, onCreateViewHolder
 * inflates it and builds the matching holder, and onBindViewHolder hands the model to that
 * holder's bind. All holders share one callback, which receives the events the rows raise. update
 * swaps the list and animates only the rows that differ.
 */
package com.tordedor.views.bottomnavigation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.domain.menu.DividerModel
import com.tordedor.domain.menu.DynamicSimpleMenuItem
import com.tordedor.domain.menu.FavoriteSupperMenuItemModel
import com.tordedor.domain.menu.GameMenuItem
import com.tordedor.domain.menu.GroupTitleItem
import com.tordedor.domain.menu.LoyaltyProgramMenuItem
import com.tordedor.domain.menu.SimpleSupperMenuItemModel
import com.tordedor.domain.menu.SuperMenuItemWithLabel
import com.tordedor.domain.menu.SupperMenuItemModel
import com.tordedor.domain.menu.TournamentMenuItem

class SupperMenuAdapter : RecyclerView.Adapter<BaseSupperMenuVM>() {
    /**
     * Read only when a holder is created, so it must be assigned before rows are first laid out;
     * holders already built keep the lambda they were given.
     */
    var callback: (event: SupperMenuEvent) -> Unit = {}

    private var items: List<SupperMenuItemModel> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The when is used as a value, so it must cover every model subtype; a new subtype needs a
        // branch here and matching ones in onCreateViewHolder and onBindViewHolder.
        return when (item) {
            is SimpleSupperMenuItemModel -> {
                R.layout.super_button_menu_item
            }

            // No is check here, so DividerModel matches by equality with a single object.
            DividerModel -> {
                R.layout.super_button_menu_divider_item
            }
            is FavoriteSupperMenuItemModel -> {
                R.layout.super_button_favorite_item
            }
            is SuperMenuItemWithLabel -> {
                R.layout.super_button_eva_item
            }
            is TournamentMenuItem -> {
                R.layout.super_championship_menu_item
            }
            is LoyaltyProgramMenuItem -> {
                R.layout.super_button_loyalty_program_item
            }
            is GroupTitleItem -> {
                R.layout.super_button_menu_group_title_item
            }
            is GameMenuItem -> {
                R.layout.super_game_menu_item
            }
            is DynamicSimpleMenuItem -> {
                R.layout.super_button_link_menu_item
            }
        }
    }

    fun update(newItems: List<SupperMenuItemModel>) {
        // Kept before items is replaced, because the diff below compares the old list with the new
        // one.
        val oldList = items
        items = newItems.toList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity and contents both use equals, so an item whose data changed counts as a
                // different item: old [A, B] and new [A, B'] gives a removal of B and an insertion
                // of B', not a change.
                return oldList[oldItemPosition] == newItems[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newItems[newItemPosition]
            }

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newItems.size

        })
        // Sends the computed removals, insertions and moves to this adapter so RecyclerView
        // animates them; items already holds the new list when rows rebind.
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: BaseSupperMenuVM, position: Int) {
        // The casts hold because the holder class was chosen from the same layout id the item's
        // class produced; DividerSuperMenuItem has no branch and is never bound.
        when (holder) {
            is SupperMenuWithLabelVH -> holder.bind(items[position] as SuperMenuItemWithLabel)
            is SupperMenuFavoriteVH -> holder.bind(items[position] as FavoriteSupperMenuItemModel)
            is SupperMenuSimpleVH -> holder.bind(items[position] as SimpleSupperMenuItemModel)
            is TournamentViewHolder -> holder.bind(items[position] as TournamentMenuItem)
            is LoyaltyProgramViewHolder -> holder.bind(items[position] as LoyaltyProgramMenuItem)
            is GroupTitleVH -> holder.bind(items[position] as GroupTitleItem)
            is GameViewHolder -> holder.bind(items[position] as GameMenuItem)
            is SuperMenuDynamicSimpleVH -> holder.bind(items[position] as DynamicSimpleMenuItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSupperMenuVM {
        // attachToRoot is false because RecyclerView attaches the view itself; parent is still
        // passed so the layout params resolve.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Each branch must use the layout id getItemViewType returns for that model; an id with no
        // branch throws.
        return when (viewType) {
            SupperMenuWithLabelVH.LAYOUT_ID -> SupperMenuWithLabelVH(
                view,
                callback
            )
            SupperMenuFavoriteVH.LAYOUT_ID -> SupperMenuFavoriteVH(
                view,
                callback
            )
            SupperMenuSimpleVH.LAYOUT_ID -> SupperMenuSimpleVH(
                view,
                callback
            )
            SuperMenuDynamicSimpleVH.LAYOUT_ID -> SuperMenuDynamicSimpleVH(
                view,
                callback
            )
            R.layout.super_button_menu_divider_item -> DividerSuperMenuItem(
                view
            )
            R.layout.super_championship_menu_item -> TournamentViewHolder(
                view,
                callback
            )

            R.layout.super_game_menu_item -> GameViewHolder(
                view,
                callback
            )

            R.layout.super_button_loyalty_program_item -> LoyaltyProgramViewHolder(
                view,
                callback
            )
            R.layout.super_button_menu_group_title_item -> GroupTitleVH(view)
            else -> throw IllegalArgumentException("Supper menu adapter does not support layout with id $viewType")
        }
    }
}
