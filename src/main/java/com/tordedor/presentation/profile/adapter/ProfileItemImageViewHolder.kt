/*
 * Binds an image row. bind puts the model's text in tvItemName and its drawable in ivLogo, and a
 * tap on the row sends the model's tap event to the constructor's callback.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import kotlinx.android.synthetic.main.profile_image_item.view.*

internal class ProfileItemImageViewHolder(
    itemView: View,
    private val tapCallback: (ProfileItemTapEvent) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ProfileImageUiModel) {
        with(itemView) {
            tvItemName.text = item.text
            ivLogo.setImageResource(item.drawableRes)
            setOnClickListener { tapCallback(item.tapEvent) }

            // The else clears the description, so a holder rebound from an avatar row to another
            // row does not keep the avatar label.
            if (item.tapEvent is AvatarTordedorTapEvent) {
                tvItemName.contentDescription = "avatar"
            } else {
                tvItemName.contentDescription = null
            }
        }
    }

    companion object {
        internal const val LAYOUT_ID = R.layout.profile_image_item
    }
}
