package listeners

import android.view.View
import com.tordedor.presentation.common.showDatePickerDialog
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.DateFormApiViewHolder
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.adapter.DateSetListener
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.DateFormApiUiModel

/**
 * A tap on a sign-up date field opens the date picker at the field's date; the chosen date goes
 * to the field through [DateSetListener].
 */
class DialogDateOnClickListener(
    private val itemView: View,
    private val holder: DateFormApiViewHolder,
    private val model: DateFormApiUiModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        showDatePickerDialog(
            context = itemView.context,
            selectedDate = holder.selectedDate.toDate(),
            minLegalAge = model.legalAge,
            onDataSelected = DateSetListener(holder, itemView)
        )
    }
}
