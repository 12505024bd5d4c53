/*
 * Handles a picked date: saves it as the holder's selectedDate, shows it in the field, and sends a
 * FieldUpdatedEvent with a copy of the model that holds the date as yyyy-MM-dd text.
 */
package tech.pm.apm.core.common.formapi.ui.adapter.viewholders

import org.joda.time.LocalDate
import tech.pm.apm.core.common.formapi.ui.DateFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.databinding.FormapiDateItemBinding

internal class DatePickedListener(
    private val holder: DateFormApiViewHolder,
    private val binding: FormapiDateItemBinding,
    private val uiModel: FormApiUiModel
) :
    (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so picked month 0 becomes Joda month 1.
        holder.selectedDate = LocalDate(year, monthOfYear + 1, dayOfMonth)

        binding.ifDate.setText(holder.selectedDate.toString("dd MMM yyyy"))

        holder.eventListener(
            FormApiEvent.FieldUpdatedEvent(
                field = (uiModel as DateFormApiUiModel).copy(
                    value = holder.selectedDate.toString("yyyy-MM-dd")
                )
            )
        )
    }
}
