/*
 * Binds one dynamic menu row with an icon from a resource id, a remote URL loaded through Glide,
 * or both, plus an optional tint, a title and a click handler. A click is not handled here. It
 * becomes an OpenLink event that goes to the callback the adapter supplied.
 */
package com.tordedor.views.bottomnavigation.adapter

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tordedor.R
import com.tordedor.domain.menu.DynamicSimpleMenuItem

class SuperMenuDynamicSimpleVH(
    itemView: View,
    val callback: (SupperMenuEvent) -> Unit
) : BaseSupperMenuVM(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.super_button_link_menu_item
    }

    fun bind(menuItem: DynamicSimpleMenuItem) = itemView.run {
        // Cancels any Glide request still pending for this recycled ImageView, so an image from
        // the row bound before cannot arrive late over this item's icon.
        Glide.with(itemView.context).clear(findViewById<ImageView>(R.id.ivIcon))
        menuItem.iconId?.let { iconId -> findViewById<ImageView>(R.id.ivIcon).setImageResource(iconId) }
        menuItem.iconUrl?.let { url ->
            Glide.with(itemView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemView.findViewById<ImageView>(R.id.ivIcon))
        }
        // SRC_IN keeps the icon's shape and paints every opaque pixel in the tint color.
        menuItem.iconTintColorRes?.let { tint ->
            findViewById<ImageView>(R.id.ivIcon).setColorFilter(
                ContextCompat.getColor(itemView.context, tint),
                PorterDuff.Mode.SRC_IN
            )
        }
        itemView.findViewById<TextView>(R.id.tvTitle).setText(menuItem.title)
        setContentDescription(menuItem.superMenuItemType.toString())
        setOnClickListener {
            callback(OpenLink(menuItem.onClickEvent, false, menuItem.analyticsId, menuItem.analyticsParameters))
        }
    }
}
