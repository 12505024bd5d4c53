/*
 * Shows a section heading row in the menu; binding only copies the item's title into the heading
 * text, and the row has no click handling.
 */
package com.tordedor.views.bottomnavigation.adapter

import android.view.View

import com.tordedor.R
import com.tordedor.domain.menu.GroupTitleItem

import kotlinx.android.synthetic.main.super_button_menu_group_title_item.view.*

class GroupTitleVH(itemView: View) : BaseSupperMenuVM(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.super_button_menu_group_title_item
    }

    fun bind(menuItem: GroupTitleItem) {
        itemView.tvGroupTitle.text = menuItem.title
    }
}
