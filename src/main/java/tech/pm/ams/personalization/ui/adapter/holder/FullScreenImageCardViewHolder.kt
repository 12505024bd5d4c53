/*
 * Binds a FullScreenImageCardUiModel. It sizes the root, narrows the title and subtitle to a share
 * of the parent's width, loads the background image with Glide, and fills the optional title,
 * subtitle and button. Clicks go through FullScreenCardClickListener with index 0 for the card and
 * 1 for the button, matching the default card. Visibility, constraints and listeners are reapplied
 * on every bind, so a recycled holder takes on the new model's values.
 */
package tech.pm.ams.personalization.ui.adapter.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import listener.FullScreenCardClickListener
import tech.pm.ams.personalization.R
import tech.pm.ams.personalization.databinding.PersonalContentFullScreenImageCardItemBinding
import tech.pm.ams.personalization.ui.PersonalContentEvent
import tech.pm.ams.personalization.ui.entity.FullScreenImageCardUiModel

class FullScreenImageCardViewHolder(
    itemView: View,
    val callback: (PersonalContentEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    val binding = PersonalContentFullScreenImageCardItemBinding.bind(itemView)

    fun bind(entity: FullScreenImageCardUiModel) {
        with(binding) {
            defaultCardRoot.run {
                layoutParams.width = entity.width
                layoutParams.height = entity.height
                // A null clickUri passes null, which clears any listener left from the previous
                // item.
                setOnClickListener(
                    if (entity.clickUri == null) null
                    else FullScreenCardClickListener(this@FullScreenImageCardViewHolder, entity.clickUri, entity, 0)
                )
            }

            // Copies clRoot's current constraints, sets both text views to the same fraction of
            // the parent width, and writes the result back. For example, 0.6f gives each text 60%
            // of clRoot's width. This runs on every bind because a recycled view may still hold
            // the previous item's fraction.
            with(clRoot) {
                val percentWidth = entity.content.contentTextPercentWidth
                val set = ConstraintSet()
                set.clone(this)
                set.constrainPercentWidth(R.id.cardTitle, percentWidth)
                set.constrainPercentWidth(R.id.cardSubTitle, percentWidth)
                set.applyTo(this)
            }

            cardTitle.apply {
                val title = entity.content.contentText.titleText
                // When hidden, the old text stays on the view, but it is not shown.
                isVisible = title != null
                if (title != null) {
                    setTextColor(title.textColor)
                    text = title.text
                }
            }

            cardSubTitle.apply {
                val subTitle = entity.content.contentText.subTitleText
                isVisible = subTitle != null
                if (subTitle != null) {
                    setTextColor(subTitle.textColor)
                    text = subTitle.text
                }
            }

            image.run {
                // Glide ties the request to the item view's context. Loading into an ImageView
                // replaces any earlier request on that view, so the previous item's image load
                // does not finish into a recycled holder. DiskCacheStrategy.ALL caches both the
                // source and the transformed image on disk.
                Glide.with(this@FullScreenImageCardViewHolder.itemView.context)
                    .load(entity.content.backgroundImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
            }

            cardButton.apply {
                val button = entity.button
                isVisible = button != null
                if (button != null) {
                    background = button.backgroundDrawable
                    setTextColor(button.text.textColor)
                    text = button.text.text
                }
            }

            // The safe call clears the listener when the button or its uri is missing. The smart
            // cast to a non-null uri in the else branch depends on that check.
            cardButton.setOnClickListener(
                if (entity.button?.clickUri == null) null
                else FullScreenCardClickListener(this@FullScreenImageCardViewHolder, entity.button.clickUri, entity, 1)
            )
        }
    }

    companion object {
        /**
         * The adapter uses this as both the view type and the inflated layout.
         */
        val LAYOUT_ID = R.layout.personal_content_full_screen_image_card_item
    }
}
