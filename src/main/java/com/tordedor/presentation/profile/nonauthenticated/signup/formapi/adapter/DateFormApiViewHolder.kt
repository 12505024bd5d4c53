/*
 * Binds a date row by showing the label, converting the stored request-format date string for
 * display, attaching a click handler that receives this holder and the model, and showing the
 * model's error text. The selectedDate field starts as today and is overwritten by DateSetListener
 * when the user picks a date.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.DateFormApiUiModel
import com.tordedor.utils.parseRequestDateStringToAppDateString
import kotlinx.android.synthetic.main.form_api_date_item.view.*
import listeners.DialogDateOnClickListener
import org.joda.time.LocalDate

class DateFormApiViewHolder(
    itemView: View,
    val eventListener: (FormApiSignUpRecyclerViewEvent) -> Unit,
    var selectedDate: LocalDate = LocalDate.now()
) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val LAYOUT_ID = R.layout.form_api_date_item
    }

    fun initEntity(uiModel: BaseFormApiUiModel) {
        if (uiModel !is DateFormApiUiModel) return
        itemView.apply {
            ifDate.setLabel(uiModel.title)
            // The text is cleared before the optional value is applied, so a recycled holder shows
            // no old date, and a string that fails to parse also ends up empty.
            ifDate.text = ""
            uiModel.value?.let {
                ifDate.text = parseRequestDateStringToAppDateString(it as String) ?: ""
            }

            vClickContainer.setOnClickListener(DialogDateOnClickListener(itemView, this@DateFormApiViewHolder, uiModel))

            ifDate.setError(uiModel.errorText)

        }
    }
}
