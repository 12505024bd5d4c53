/*
 * Binds one standard rule row whose icon and text color follow the model's isValid flag: a check
 * icon with the success color when the flag is true, an ellipse with dark grey otherwise. Its
 * LAYOUT_ID also serves as the adapter's view type for this row kind.
 */
package com.tordedor.presentation.profile.nonauthenticated.views.validationtext.adapter

import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tordedor.R
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.StandardValidationRuleUiModel

import kotlinx.android.synthetic.main.validation_item.view.*

class StandardValidationRuleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(validationRuleUiModel: StandardValidationRuleUiModel) {
        itemView.run {
            val imageRes = if (validationRuleUiModel.isValid) {
                R.drawable.ic_validation_check
            } else {
                R.drawable.ic_validation_ellipse
            }
            ivValidationIcon.setImageResource(imageRes)
            tvValidationText.text = validationRuleUiModel.message

            val textColorRes = if (validationRuleUiModel.isValid) {
                R.color.textColorSuccess
            } else {
                R.color.textColorGreyDark
            }

            // getColor turns the resource ID into a color int, because setTextColor takes a color
            // value, not a resource ID.
            val color = ContextCompat.getColor(context, textColorRes)

            tvValidationText.setTextColor(color)
        }
    }

    companion object {
        @LayoutRes
        const val LAYOUT_ID = R.layout.validation_item
    }
}
