/*
 * Picker callback that stores the chosen date on the holder, shows it in app format in the row,
 * and emits it as a yyyy-MM-dd string in a FieldUpdatedEvent.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter

import android.view.View
import com.tordedor.utils.parseDateToAppDateString
import java.util.GregorianCalendar
import kotlinx.android.synthetic.main.form_api_date_item.view.*
import org.joda.time.LocalDate

class DateSetListener(
    private val holder: DateFormApiViewHolder,
    private val view: View
) : Function3<Int, Int, Int, Unit> {
    override fun invoke(year: Int, month: Int, dayOfMonth: Int) {
        // GregorianCalendar months are zero-based, so month 0 here becomes LocalDate month 1.
        val date = LocalDate.fromCalendarFields(GregorianCalendar(year, month, dayOfMonth))
        holder.selectedDate = date
        view.ifDate.text = parseDateToAppDateString(holder.selectedDate)
        holder.eventListener(
            FieldUpdatedEvent(
                holder.adapterPosition,
                holder.selectedDate.toString("yyyy-MM-dd")
            )
        )
    }
}
