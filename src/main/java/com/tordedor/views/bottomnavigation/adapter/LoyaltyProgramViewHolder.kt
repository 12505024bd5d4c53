/*
 * Binds a loyalty program entry to its row: an icon with optional tint, a title from a string
 * resource, an optional coloured subtitle, and a tap that emits an OpenScreen event.
 */
package com.tordedor.views.bottomnavigation.adapter

import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat

import com.tordedor.R
import com.tordedor.domain.menu.LoyaltyProgramMenuItem

import kotlinx.android.synthetic.main.super_button_loyalty_program_item.view.*

class LoyaltyProgramViewHolder(itemView: View, private val callback: (SupperMenuEvent) -> Unit) : BaseSupperMenuVM(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.super_button_loyalty_program_item
    }

    fun bind(menuItem: LoyaltyProgramMenuItem) {
        itemView.ivIcon.setImageResource(menuItem.iconId)
        // The tint is applied only when a colour resource is given; otherwise any previous
        // filter is cleared.
        menuItem.iconTintColorRes?.let {
            itemView.ivIcon.setColorFilter(
                ContextCompat.getColor(itemView.context, it),
                PorterDuff.Mode.SRC_IN
            )
        } ?: itemView.ivIcon.clearColorFilter()

        // The title comes from a string resource id, unlike the game row, which sets plain text.
        itemView.tvTitle.setText(menuItem.titleId)

        itemView.tvSubtitle.run {
            // An empty subtitle hides the view with GONE so it takes no space; the text and colour
            // are still set in both cases.
            visibility = if (menuItem.subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            text = menuItem.subtitle
            setTextColor(ContextCompat.getColor(itemView.context, menuItem.subtitleColorId))
        }
        itemView.contentDescription = menuItem.superMenuItemType.toString()
        // The event carries the item type itself rather than a discovery path or link.
        itemView.setOnClickListener {
            callback(
                OpenScreen(
                    menuItem.superMenuItemType,
                    menuItem.analyticsId,
                    menuItem.analyticsParameters
                )
            )
        }
    }
}
