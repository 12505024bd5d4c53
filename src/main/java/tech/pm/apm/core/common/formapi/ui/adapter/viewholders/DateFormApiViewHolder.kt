/*
 * Binds a date field row and opens a date picker when the row is tapped. The model stores dates as
 * yyyy-MM-dd text, which is parsed and shown as day, short month name and year. The picker opens
 * on the holder's selectedDate. DatePickedListener then writes the picked date back into that
 * field, the label and a FieldUpdatedEvent.
 */
package tech.pm.apm.core.common.formapi.ui.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.pmcommon.dialog.buildDatePickerDialog
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import android.content.Context
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import tech.pm.apm.core.R
import tech.pm.apm.core.common.formapi.ui.DateFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.adapter.FormApiEvent
import tech.pm.apm.core.databinding.FormapiDateItemBinding

class DateFormApiViewHolder(
    itemView: View,
    internal val eventListener: (FormApiEvent) -> Unit,
    internal var selectedDate: LocalDate = LocalDate.now(),
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        val LAYOUT_ID: Int = R.layout.formapi_date_item
    }

    private val binding: FormapiDateItemBinding = FormapiDateItemBinding.bind(itemView)
    /**
     * Must match the text format that DatePickedListener writes into the model value.
     */
    private val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

    fun initEntity(
        uiModel: FormApiUiModel
    ) {
        if (uiModel !is DateFormApiUiModel) return

        with(binding) {
            ifDate.apply {
                setLabel(uiModel.title)

                // A null value leaves the field text from any earlier bind, and text not in
                // yyyy-MM-dd form makes LocalDate.parse throw.
                uiModel.value?.let {
                    setText(
                        LocalDate.parse(
                            it,
                            dateTimeFormatter
                        ).toString("dd MMM yyyy")
                    )
                }

            }
            // A new listener replaces the old one on each bind, so taps use the model from the
            // latest bind.
            vClickContainer.setOnClickListener(
                DateFieldClickListener(
                    binding = binding,
                    holder = this@DateFormApiViewHolder,
                    uiModel = uiModel
                )
            )

            uiModel.errorText?.let {
                ifDate.setError(it)
            }
        }
    }
}

private class DateFieldClickListener(
    private val binding: FormapiDateItemBinding,
    private val holder: DateFormApiViewHolder,
    private val uiModel: DateFormApiUiModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.root.context?.showDatePicker(
            title = uiModel.title,
            date = holder.selectedDate,
            onDatePicked = DatePickedListener(
                holder = holder,
                binding = binding,
                uiModel = uiModel
            )
        )
    }
}

/**
 * A date picker on date, titled title; onDatePicked gets the year, the zero-based month and the
 * day picked.
 */
private fun Context.showDatePicker(title: TextUiModel, date: LocalDate, onDatePicked: (Int, Int, Int) -> Unit) {
    buildDatePickerDialog(
        context = this,
        selectedYear = date.year,
        selectedMonth = date.monthOfYear - 1,
        selectedDay = date.dayOfMonth,
        positiveAction = onDatePicked
    ).apply { setTitle(getString(title.resId, *title.formatArgs)) }.show()
}
