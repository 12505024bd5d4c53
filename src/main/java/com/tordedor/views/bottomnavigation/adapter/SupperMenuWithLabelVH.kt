/*
 * Binds a labeled menu row with a resource icon and an optional tint. It also sets a main title
 * and a second text in tvLeftTitle, both from string resources. A click raises OpenScreen with the
 * item's type and analytics data through the adapter's callback.
 */
package com.tordedor.views.bottomnavigation.adapter

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tordedor.R
import com.tordedor.domain.menu.SuperMenuItemWithLabel

class SupperMenuWithLabelVH(
    itemView: View,
    private val callback: (event: SupperMenuEvent) -> Unit
) : BaseSupperMenuVM(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.super_button_eva_item
    }

    fun bind(evaMenuItemWithLabel: SuperMenuItemWithLabel) = itemView.run {
        findViewById<ImageView>(R.id.ivIcon).apply {
            setImageResource(evaMenuItemWithLabel.iconId)
            // With SRC_IN, transparent areas of the icon stay clear and every opaque pixel takes
            // the tint color.
            evaMenuItemWithLabel.iconTintColorRes?.let {
                setColorFilter(
                    ContextCompat.getColor(itemView.context, it),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
        findViewById<TextView>(R.id.tvTitle).setText(evaMenuItemWithLabel.titleId)
        findViewById<TextView>(R.id.tvLeftTitle).setText(evaMenuItemWithLabel.leftTextId)
        setOnClickListener {
            callback(OpenScreen(evaMenuItemWithLabel.superMenuItemType, evaMenuItemWithLabel.analyticsId, evaMenuItemWithLabel.analyticsParameters))
        }
    }
}
