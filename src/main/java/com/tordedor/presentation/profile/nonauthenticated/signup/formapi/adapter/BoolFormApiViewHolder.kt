/*
 * Binds a checkbox row by restoring the stored value and reporting each toggle as a
 * FieldUpdatedEvent for the holder's adapter position. The title is plain text when there is no
 * selection map. When there is one, the title becomes spannable text whose link taps are sent as
 * ClickSpannableEvent through the same listener.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.common.extensions.setText
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BoolFormApiUiModel
import com.tordedor.utils.SpannableCreator
import kotlinx.android.synthetic.main.form_api_bool_item.view.*

class BoolFormApiViewHolder(
    itemView: View,
    private val eventListener: (FormApiSignUpRecyclerViewEvent) -> Unit,
    private val spannableCreator: SpannableCreator
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.form_api_bool_item
    }

    fun initEntity(uiModel: BaseFormApiUiModel) {
        if (uiModel !is BoolFormApiUiModel) return
        itemView.apply {
            // The old listener is removed first so that restoring the stored state below does not
            // fire an update, because a recycled holder may still carry the previous row's
            // listener.
            cbBool.setOnCheckedChangeListener(null)
            // The stored value is cast to Boolean; a null value leaves the checked state
            // untouched.
            uiModel.value?.let {
                cbBool.isChecked = it as Boolean
            }

            cbBool.setOnCheckedChangeListener { _, isChecked ->
                eventListener(
                    FieldUpdatedEvent(
                        adapterPosition,
                        isChecked
                    )
                )
            }
            // Without a selection map the title is plain text, with no links.
            if (uiModel.textSelectionMap == null) {
                tvBoolTitle.setText(uiModel.title)
            } else {
                cbBool.contentDescription = "agreement_checkbox"
                tvBoolTitle.text = spannableCreator.createTextWithLinksOpening(
                    uiModel.title,
                    uiModel.textSelectionMap
                ) {
                    eventListener(ClickSpannableEvent(it))
                }
                // Without LinkMovementMethod the clickable spans would not receive taps, so the
                // ClickSpannableEvent above would never fire.
                tvBoolTitle.movementMethod = LinkMovementMethod.getInstance()
                tvBoolTitle.contentDescription = "agreement_label"
            }
        }
    }
}
