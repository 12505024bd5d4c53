/*
 * Binds one carousel slide: it sets side margins, loads the image with Glide, and fills in the
 * title and description. It builds the container background from the slide's background type and
 * forwards container clicks as a SlidesViewHolderEvent with id, title and link event.
 */
package com.tordedor.presentation.top.adapters

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordedor.R
import com.tordedor.presentation.top.entity.DefaultBackground
import com.tordedor.presentation.top.entity.GradientBackground
import com.tordedor.presentation.top.entity.SingleColorBackground
import com.tordedor.presentation.top.entity.SlideUiModel
import kotlinx.android.synthetic.main.item_slide.view.*

class SlideViewHolder(
    itemView: View,
    private val onSlideViewHolderEvent: (SlidesViewHolderEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(uiModel: SlideUiModel) = with(itemView) {

        // A single slide uses the short margin; otherwise the pageMarginAndOffset dimension
        // applies to both sides.
        val pageMargins = if (uiModel.isSingle) {
            context.resources.getDimensionPixelOffset(R.dimen.margin_short)
        } else {
            context.resources.getDimensionPixelOffset(R.dimen.pageMarginAndOffset)
        }

        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = pageMargins
            rightMargin = pageMargins
            // Reassigning layoutParams makes the view request a new layout with the changed
            // margins; mutating the object alone does not.
            layoutParams = this
        }

        Glide.with(context)
            .load(uiModel.imagePath)
            .into(ivImage)

        tvTitle.text = uiModel.title
        tvDescription.text = uiModel.description
        // The when is used as a value, so it must cover every background type. A gradient runs top
        // to bottom from startColor to endColor.
        clContainer.background = when (val background = uiModel.background) {
            is SingleColorBackground -> ColorDrawable(background.color)
            is GradientBackground -> GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(background.startColor, background.endColor)
            )
            is DefaultBackground -> ColorDrawable(ContextCompat.getColor(context, R.color.backgroundBlackVeryLight))
        }
        clContainer.setOnClickListener {
            onSlideViewHolderEvent(SlidesViewHolderEvent(uiModel.id, uiModel.title, uiModel.openLinkEvent))
        }
        // Must follow setOnClickListener, which makes the view clickable; this turns clicks off
        // again for slides that are not clickable.
        clContainer.isClickable = uiModel.isClickable
    }

    companion object {
        const val defaultValue = 0
    }
}
