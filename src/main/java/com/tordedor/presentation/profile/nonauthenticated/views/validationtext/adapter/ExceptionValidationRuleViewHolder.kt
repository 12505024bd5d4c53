/*
 * Binds one exception rule row: each bind sets the same exception check icon and light red text
 * color, so only the message differs between rows.
 */
package com.tordedor.presentation.profile.nonauthenticated.views.validationtext.adapter

import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tordedor.R
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ExceptionValidationRuleUiModel

import kotlinx.android.synthetic.main.exception_validation_item.view.*

class ExceptionValidationRuleViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    fun bind(validationRuleUiModel: ExceptionValidationRuleUiModel) {
        itemView.run {
            ivValidationIcon.setImageResource(R.drawable.ic_exception_check)
            tvValidationText.text = validationRuleUiModel.message

            val color = ContextCompat.getColor(context, R.color.textColorRedLight)
            tvValidationText.setTextColor(color)

        }
    }

    companion object {
        /**
         * This layout ID doubles as the adapter's view type, so it must differ from
         * StandardValidationRuleViewHolder.LAYOUT_ID.
         */
        @LayoutRes
        const val LAYOUT_ID = R.layout.exception_validation_item
    }
}
