/*
 * Shows a more-events card with a tinted sport icon and wires two click listeners that differ only
 * in their last argument: 0 for the whole card and 1 for the button area. LAYOUT_ID is both the
 * inflated layout and the view type that MoreViewHolderProvider uses.
 */
package com.tordedor.presentation.top.adapters

import moreeventsclick.MoreEventsClickListener
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tordedor.R
import com.tordedor.common.extensions.getScreenWidth
import com.tordedor.presentation.top.entity.MoreEventsUiModel
import jp.wasabeef.glide.transformations.ColorFilterTransformation

class MoreEventsViewHolder(
    itemView: View,
    val callback: (EventsAdapterEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    init {
        val layoutParams = itemView.layoutParams
        // Fixes each card at three quarters of the screen width; for example, a 1080 px wide
        // screen gives 810 px. This needs itemView to already have layout params, as inflating
        // with a parent provides.
        layoutParams.width = (itemView.context.getScreenWidth() * 0.75F).toInt()
    }

    fun bind(
        uiModel: MoreEventsUiModel,
        parentAdapterPosition: Int?
    ) {
        val moreEventsSportIcon = itemView.findViewById<ImageView>(R.id.ivMoreEventsSportIcon)
        moreEventsSportIcon.background = uiModel.backgroundDrawable
        Glide.with(itemView.context)
            .load(uiModel.iconUrl)
            .apply(RequestOptions.bitmapTransform(ColorFilterTransformation(uiModel.colorInt)))
            .into(moreEventsSportIcon)
        itemView.findViewById<CardView>(R.id.cvRootmoreEvents).setOnClickListener(
            MoreEventsClickListener(this, uiModel, parentAdapterPosition, 0)
        )
        itemView.findViewById<FrameLayout>(R.id.flMoreEventsButton).setOnClickListener(
            MoreEventsClickListener(this, uiModel, parentAdapterPosition, 1)
        )
    }

    companion object {
        const val LAYOUT_ID = R.layout.more_events_view_holder
    }
}
