/*
 * Binds a bold text row of the profile list. bind shows the model's text in tvTitle, and a tap
 * anywhere on the row sends the model's tap event to the callback passed to the constructor.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import kotlinx.android.synthetic.main.profile_bold_item.view.*

internal class ProfileItemBoldViewHolder(
    itemView: View,
    private val tapCallback: (ProfileItemTapEvent) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ProfileBoldTextUiModel) {
        with(itemView) {
            tvTitle.text = item.text
            setOnClickListener { tapCallback(item.tapEvent) }
            // Login, sign-up and logout events each give tvTitle a fixed description. For any
            // other event type, none of these checks runs and this method does not touch the
            // description.
            if (item.tapEvent is LoginTapEvent) {
                tvTitle.contentDescription = "LOGIN"
            }
            if (item.tapEvent is SignUpTapEvent) {
                tvTitle.contentDescription = "SIGN UP"
            }
            if (item.tapEvent is LogoutTapEvent) {
                tvTitle.contentDescription = "LOGOUT"
            }
        }
    }

    companion object {
        internal const val LAYOUT_ID = R.layout.profile_bold_item
    }
}
