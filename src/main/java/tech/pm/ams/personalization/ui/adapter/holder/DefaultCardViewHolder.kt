/*
 * Binds a DefaultCardUiModel into a card view. It sizes and colors the root, then fills the
 * header, icon, title, subtitle and button, hiding each optional part when its model is null.
 * Clicks go through DefaultCardClickListener, which gets this holder, the target uri, the model
 * and an index: 0 for the whole card and 1 for the button. Visibility and both listeners are set
 * again on every bind, so a recycled holder does not show or react to the previous item's optional
 * parts.
 */
package tech.pm.ams.personalization.ui.adapter.holder

import android.graphics.PorterDuff
import android.view.View
import androidx.core.view.isVisible
import listener.DefaultCardClickListener
import tech.pm.ams.personalization.R
import tech.pm.ams.personalization.databinding.PersonalContentDefaultCardItemBinding
import tech.pm.ams.personalization.ui.PersonalContentEvent
import tech.pm.ams.personalization.ui.entity.DefaultCardUiModel
import androidx.recyclerview.widget.RecyclerView

class DefaultCardViewHolder(
    itemView: View,
    val callback: (PersonalContentEvent) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is created once per holder from the inflated view and reused on every rebind.
     */
    val binding = PersonalContentDefaultCardItemBinding.bind(itemView)

    fun bind(entity: DefaultCardUiModel) {
        with(binding) {
            defaultCardRoot.run {
                // Writes into the existing layout params, which are in pixels.
                layoutParams.width = entity.width
                layoutParams.height = entity.height
                setCardBackgroundColor(entity.content.backgroundColor)
                // Passing null removes a listener left from an earlier bind when this card has no
                // clickUri.
                setOnClickListener(
                    if (entity.clickUri == null) null
                    else DefaultCardClickListener(this@DefaultCardViewHolder, entity.clickUri, entity, 0)
                )
            }

            defaultCardHeader.apply {
                val header = entity.header
                // When hidden, the old text and colors stay on the view, but it is not shown.
                isVisible = header != null
                if (header != null) {
                    setBackgroundColor(header.backgroundColor)
                    setTextColor(header.headerText.textColor)
                    text = header.headerText.text
                }
            }

            defaultCardIcon.apply {
                background = entity.icon.backgroundDrawable
                setImageResource(entity.icon.iconRes)
                // SRC_IN keeps the icon's shape and alpha and replaces its colors with iconColor.
                setColorFilter(entity.icon.iconColor, PorterDuff.Mode.SRC_IN)
            }

            defaultCardTitle.apply {
                val title = entity.content.contentText.titleText
                isVisible = title != null
                if (title != null) {
                    setTextColor(title.textColor)
                    text = title.text
                }
            }

            defaultCardSubTitle.apply {
                val subTitle = entity.content.contentText.subTitleText
                isVisible = subTitle != null
                if (subTitle != null) {
                    setTextColor(subTitle.textColor)
                    text = subTitle.text
                }
            }

            defaultCardButton.apply {
                val button = entity.button
                isVisible = button != null
                if (button != null) {
                    background = button.backgroundDrawable
                    setTextColor(button.text.textColor)
                    text = button.text.text
                }
            }
            // The safe call covers both a missing button and a button without a uri, and in either
            // case any old listener is cleared. The button passes index 1, where the card root
            // passes 0.
            binding.defaultCardButton.setOnClickListener(
                if (entity.button?.clickUri == null) null
                else DefaultCardClickListener(this@DefaultCardViewHolder, entity.button.clickUri, entity, 1))
        }
    }

    companion object {
        /**
         * The adapter uses this as both the view type and the layout to inflate.
         */
        val LAYOUT_ID = R.layout.personal_content_default_card_item
    }
}
