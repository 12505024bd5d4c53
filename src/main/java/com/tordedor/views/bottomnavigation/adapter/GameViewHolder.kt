/*
 * Binds one game entry of the menu to its row and turns a tap into a discovery game event handed
 * to the callback given at construction.
 */
package com.tordedor.views.bottomnavigation.adapter

import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat

import com.tordedor.R
import com.tordedor.domain.menu.GameMenuItem

import kotlinx.android.synthetic.main.super_game_menu_item.view.*

class GameViewHolder(itemView: View, private val callback : (SupperMenuEvent) -> Unit) : BaseSupperMenuVM(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.super_game_menu_item
    }

    // Fills the title and icon, and sends an OpenDiscoveryGameEvent through callback on click.
    fun bind(gameMenuItem: GameMenuItem) {
        itemView.tvTitle.text = gameMenuItem.title

        itemView.ivIcon.setImageResource(gameMenuItem.iconId)

        // With no tint resource on the item, the primary 400 colour is used, so a recycled row
        // always gets a fresh filter.
        val tintColor = gameMenuItem.iconTintColorRes ?: R.color.colorPrimary400
        itemView.ivIcon.setColorFilter(ContextCompat.getColor(itemView.context, tintColor), PorterDuff.Mode.SRC_IN)

        // The item type's string form becomes the row's accessibility description.
        itemView.contentDescription = gameMenuItem.superMenuItemType.toString()

        // The listener is replaced on each bind, so a recycled row reports only its current item.
        itemView.setOnClickListener {
            callback(
                OpenDiscoveryGameEvent(
                    gameMenuItem.discoveryServices, gameMenuItem.discoveryPath,
                    gameMenuItem.analyticsId, gameMenuItem.analyticsParameters
                )
            )
        }
    }
}
