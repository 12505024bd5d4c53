/*
 * Binds a favorite menu row with an icon from a resource id, tinted only when the model gives a
 * tint color, and a title from a string resource. A click raises an OpenScreen event that carries
 * the item's type and analytics data. The event goes through the callback the adapter supplied.
 */
package com.tordedor.views.bottomnavigation.adapter

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tordedor.R
import com.tordedor.domain.menu.FavoriteSupperMenuItemModel

class SupperMenuFavoriteVH(
    itemView: View,
    private val callback: (event: SupperMenuEvent) -> Unit
) : BaseSupperMenuVM(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.super_button_favorite_item
    }

    fun bind(entity: FavoriteSupperMenuItemModel) = itemView.run {
        findViewById<ImageView>(R.id.ivIcon).apply {
            setImageResource(entity.iconId)
            // SRC_IN keeps the icon's shape and fills it with the tint color.
            entity.iconTintColorRes?.let { tint ->
                setColorFilter(
                    ContextCompat.getColor(itemView.context, tint),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
        findViewById<TextView>(R.id.tvTitle).setText(entity.textId)
        setOnClickListener {
            callback(OpenScreen(entity.superMenuItemType, entity.analyticsId, entity.analyticsParameters))
        }
    }
}
