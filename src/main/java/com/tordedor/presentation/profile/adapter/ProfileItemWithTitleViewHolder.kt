/*
 * Binds a row with a title and a text. bind shows the model's title and text, and a tap on the row
 * sends its tap event to the constructor's callback.
 */
package com.tordedor.presentation.profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import kotlinx.android.synthetic.main.profile_with_title_item.view.*

internal class ProfileItemWithTitleViewHolder(
    itemView: View,
    private val tapCallback: (ProfileItemTapEvent) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: Profile2TextUiModel) {
        with(itemView) {
            tvTitle.text = item.title
            tvName.text = item.text
            setOnClickListener { tapCallback(item.tapEvent) }

            // Language rows get fixed descriptions on the title, the name and the container. Other
            // events leave all three as they were.
            if (item.tapEvent is LanguageTapEvent) {
                tvTitle.contentDescription = "language_container_title"
                tvName.contentDescription = "language_name"
                container.contentDescription = "language_container"
            }
        }
    }

    companion object {
        internal const val LAYOUT_ID = R.layout.profile_with_title_item
    }
}
