/*
 * Shows one date field of a form list whose value is picked from a date picker dialog. Listeners
 * are set once in init and read the lateinit model when they fire, so they act on the entity from
 * the latest bind, and firing before any bind throws. A picked date is kept in selectedDate,
 * formatted by parseDateToAppDateString and sent as a FieldUpdatedEvent, while the clear button
 * sends an empty value.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.R
import com.tordedor.presentation.common.showDatePickerDialog
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.FieldUpdatedEvent
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PDDateFormPDUiModel
import com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.PersonalDataEvent
import com.tordedor.pmcommon.ui.hideKeyboard
import com.tordedor.utils.parseDateToAppDateString
import inputlisteners.FocusChangeListener
import kotlinx.android.synthetic.main.item_personal_data_date.view.*
import org.joda.time.LocalDate
import java.util.GregorianCalendar

class DateFieldViewHolder(
    itemView: View,
    private val eventListener: (PersonalDataEvent) -> Unit,
    private val useCrutchForArabs: Boolean
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val LAYOUT_ID = R.layout.item_personal_data_date
    }

    private lateinit var model: PDDateFormPDUiModel

    /**
     * Bind never resets this, so the picker opens on today for a fresh holder and on the last date
     * picked in this holder after that.
     */
    private var selectedDate: LocalDate = LocalDate.now()

    init {
        // Hides the keyboard and opens the picker on selectedDate with model.legalAge as the
        // minimum age; the callback's month goes straight into GregorianCalendar, which counts
        // months from zero, so year 1990, month 0, day 15 becomes LocalDate 1990-01-15.
        val click = {
            itemView.ifList.editText?.hideKeyboard()
            showDatePickerDialog(
                context = itemView.context,
                selectedDate = selectedDate.toDate(),
                minLegalAge = model.legalAge,
                onDataSelected = { year: Int, month: Int, dayOfMonth: Int ->
                    selectedDate = LocalDate.fromCalendarFields(
                        GregorianCalendar(year, month, dayOfMonth)
                    )

                    eventListener(
                        FieldUpdatedEvent(
                            model.fieldName,
                            parseDateToAppDateString(selectedDate)
                        )
                    )
                },
                onCancelBtnClick = {
                    itemView.ifList.editText?.clearFocus()

                    // The event is built here but not passed to the listener
                    FieldUpdatedEvent(
                        model.fieldName,
                        parseDateToAppDateString(selectedDate)
                    )
                },
                forArabs = useCrutchForArabs
            )
        }

        // Focusing the text field opens the same picker as the end icon.
        itemView.ifList.editText?.setOnFocusChangeListener(FocusChangeListener(click, 0))

        itemView.ifList.setClearButtonListener {
            eventListener(FieldUpdatedEvent(model.fieldName, ""))
            itemView.ifList.clearFocus()
        }

        itemView.ifList.setEndIconClickListener(click)

        // The soft keyboard is not shown on focus, so the date is entered through the picker.
        itemView.ifList.editText?.showSoftInputOnFocus = false
    }

    fun bind(entity: PDDateFormPDUiModel) {
        model = entity

        itemView.ifList.isRequired = entity.required
        itemView.ifList.label = entity.hint
        // A null or non-String value shows as an empty field.
        itemView.ifList.text = entity.value as? String ?: ""
        itemView.ifList.setError(entity.errorText)
    }
}
