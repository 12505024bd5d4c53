package binders

import androidx.appcompat.widget.AppCompatCheckBox
import com.tordedor.presentation.profile.authenticated.verification.cupis.clientinfo.CupisClientInfoActivity

/**
 * Ties a checkbox of the CUPIS client data screen to the data field it marks as wrong: checking
 * or unchecking it adds or removes the field's name among those sent for correction.
 */
object AcceptanceCheckboxBinder {

    /**
     * Field names by the index each checkbox is bound with.
     */
    private val FIELDS = listOf(
        "lastName",
        "registrationAddress",
        "personalNumber",
        "snils",
        "firstName",
        "middleName",
        "dateOfBirth",
        "placeOfBirth",
        "nationality",
        "passportNumber",
        "passportAuthority",
        "passportIssueDate",
        "passportDivisionCode"
    )

    @JvmStatic
    fun bind(activity: CupisClientInfoActivity, index: Int, checkBox: AppCompatCheckBox) {
        checkBox.setOnCheckedChangeListener { _, _ -> activity.toggleDocument(FIELDS[index]) }
    }
}
