/*
 * Binds a plain menu row with an icon and a title from resource ids. The item's type, as text,
 * becomes the row's content description. A click raises OpenScreen with that type and the
 * analytics data.
 */
package com.tordedor.views.bottomnavigation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tordedor.R
import com.tordedor.domain.menu.SimpleSupperMenuItemModel

class SupperMenuSimpleVH(
    itemView: View,
    private val callback: (event: SupperMenuEvent) -> Unit
) : BaseSupperMenuVM(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.super_button_menu_item
    }

    fun bind(menuItem: SimpleSupperMenuItemModel) = itemView.run {
        findViewById<ImageView>(R.id.ivIcon).setImageResource(menuItem.iconId)
        findViewById<TextView>(R.id.tvTitle).setText(menuItem.textId)
        setContentDescription(menuItem.superMenuItemType.toString())
        setOnClickListener {
            callback(OpenScreen(menuItem.superMenuItemType, menuItem.analyticsId, menuItem.analyticsParameters))
        }
    }
}
