/*
 * Binds a ProfileTextSwitcherUiModel to a row's label and switch, and passes the item's tap event
 * to the callback each time the switch is toggled, whether on or off.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import kotlinx.android.synthetic.main.profile_switch_item.view.*

class ProfileSwitchItemViewHolder(
    itemView: View,
    val callback: (ProfileItemTapEvent) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.profile_switch_item
    }

    fun bind(item: ProfileTextSwitcherUiModel) {
        itemView.apply {
            tvName.text = item.title
            // Removing the old listener before setting isChecked keeps the programmatic state
            // change, including on recycled rows, from firing the callback.
            scOddPolicy.setOnCheckedChangeListener(null)
            scOddPolicy.isChecked = item.isChecked
            scOddPolicy.setOnCheckedChangeListener { _, _ ->
                callback(
                    item.tapEvent
                )
            }
        }
    }
}
