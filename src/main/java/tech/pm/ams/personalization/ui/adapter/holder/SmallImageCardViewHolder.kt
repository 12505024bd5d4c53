/*
 * Binds one small-image card in a RecyclerView from a SmallImageCardUiModel. It sizes and colours
 * the card root, then shows or hides the title, subtitle, start image, end image and button
 * depending on whether each optional field is present. Images load through Glide. Clicks on the
 * card and on its button are wired to a CardClickListener only when a click URI exists. Every
 * view's visibility and listener is set on each bind, so a recycled holder keeps nothing from its
 * previous item.
 */
package tech.pm.ams.personalization.ui.adapter.holder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import listener.CardClickListener
import tech.pm.ams.personalization.R
import tech.pm.ams.personalization.databinding.PersonalContentSmallImageCardItemBinding
import tech.pm.ams.personalization.ui.PersonalContentEvent
import tech.pm.ams.personalization.ui.entity.SmallImageCardUiModel

internal class SmallImageCardViewHolder(
    itemView: View,
    val callback: (PersonalContentEvent) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Created once per holder from the inflated item view and reused by every bind call.
     */
    private val binding = PersonalContentSmallImageCardItemBinding.bind(itemView)

    fun bind(entity: SmallImageCardUiModel) {
        binding.defaultCardRoot.apply {
            // Each card takes its own size from the model, written into the root's existing layout
            // params.
            layoutParams.width = entity.width
            layoutParams.height = entity.height
            setCardBackgroundColor(entity.content.backgroundColor)
            // 0 marks a click on the card itself
            setOnClickListener(entity.clickUri?.let { CardClickListener(this@SmallImageCardViewHolder, it, entity, 0) })
        }

        binding.cardTitle.apply {
            // A null title or subtitle hides its view rather than leaving stale text from a
            // recycled row.
            entity.content.contentText.titleText?.let {
                setTextColor(it.textColor)
                text = it.text
                isVisible = true
            } ?: run { isVisible = false }
        }

        binding.cardSubTitle.apply {
            entity.content.contentText.subTitleText?.let {
                setTextColor(it.textColor)
                text = it.text
                isVisible = true
            } ?: run { isVisible = false }
        }

        binding.smallImageStart.apply {
            entity.content.startImageUrl?.let {
                // DiskCacheStrategy.ALL stores both the fetched data and the decoded result on
                // disk.
                Glide.with(itemView.context).load(it).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
                isVisible = true
            } ?: run { isVisible = false }
        }

        binding.smallImageEnd.apply {
            entity.content.endImageUrl?.let {
                Glide.with(itemView.context).load(it).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
                isVisible = true
            } ?: run { isVisible = false }
        }

        binding.cardButton.apply {
            // Visibility follows entity.button, but the listener follows the button's own
            // clickUri. A missing button or a missing URI therefore sets a null listener, which
            // clears any listener left from the last item.
            entity.button?.let {
                background = it.backgroundDrawable
                setTextColor(it.text.textColor)
                text = it.text.text
                isVisible = true
            } ?: run { isVisible = false }

            // 1 marks a click on the card's button
            setOnClickListener(entity.button?.clickUri?.let { CardClickListener(this@SmallImageCardViewHolder, it, entity, 1) })
        }
    }

    companion object {
        /**
         * Layout resource the adapter inflates for this holder's item view.
         */
        val LAYOUT_ID = R.layout.personal_content_small_image_card_item
    }
}
