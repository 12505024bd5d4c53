package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

import android.text.InputType
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.utils.validator.Validator

/**
 * A row of the personal data screen, known by its field name.
 */
sealed class BasePDUiModel(val fieldName: String) {

    /**
     * A new instance of the same kind with the same values; see the package's copy function.
     */
    fun copy(): BasePDUiModel =
        com.tordedor.presentation.profile.authenticated.verification.newpersonaldata.copy(this)
}

/**
 * A row that holds a value of the profile: the value sent on save is [toRequestValue].
 */
sealed class BasePDFieldUiModel(
    fieldName: String,
    val hint: String,
    val required: Boolean,
    var value: Any? = null,
    var visible: Boolean = true,
    val validator: Validator? = null,
    var errorText: TextUiModel? = null
) : BasePDUiModel(fieldName) {

    open fun toRequestValue(): String? = value?.toString()
}

/**
 * A free-text field the user fills in.
 */
open class FieldFormPDUiModel(
    fieldName: String,
    fieldHint: String,
    required: Boolean,
    value: Any? = null,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    formValidator: Validator? = null,
    errorText: TextUiModel? = null,
    isLastItem: Boolean = false
) : BasePDFieldUiModel(fieldName, fieldHint, required, value, validator = formValidator, errorText = errorText) {

    /**
     * The last field of the form: the keyboard's action closes it.
     */
    var lastItem: Boolean = isLastItem

    val isLastItem: Boolean get() = lastItem
}

/**
 * A field with a value the user can't see or change here; it is still sent on save.
 */
class HiddenFieldUiModel(
    fieldName: String,
    required: Boolean,
    value: Any?,
    visible: Boolean = false
) : BasePDFieldUiModel(fieldName, "", required, value, visible)

/**
 * A field already filled out: shown as text. [openField] is the editable form of it, or null
 * where the field can't be changed; [keyValue] is the value as the server sent it.
 */
class FilledOutFieldFormPDUiModel(
    fieldName: String,
    fieldHint: String,
    required: Boolean,
    value: Any? = null,
    fieldModel: BasePDFieldUiModel? = null,
    tempValue: String? = null
) : BasePDFieldUiModel(fieldName, fieldHint, required, value) {
    val openField: BasePDFieldUiModel? = fieldModel
    val keyValue: String? = tempValue

    override fun toRequestValue(): String? = keyValue ?: super.toRequestValue()
}

/**
 * A filled-out phone or e-mail still to be confirmed; its button sends [event].
 */
class FieldToConfirmFormPDUiModel(
    fieldName: String,
    fieldHint: String,
    required: Boolean,
    tempValue: Any? = null,
    clickEvent: PersonalDataEvent
) : BasePDFieldUiModel(fieldName, fieldHint, required, tempValue) {
    val event: PersonalDataEvent = clickEvent
}

/**
 * A choice from a list: [listValues] holds the values sent to the server and, in the same order,
 * the names shown.
 */
class ListFieldFormPDUiModel(
    fieldName: String,
    fieldHint: String,
    required: Boolean,
    value: Any? = null,
    list: Pair<List<String>, List<String>>,
    defaultValueIndex: Int = -1,
    formValidator: Validator? = null,
    errorText: TextUiModel? = null
) : BasePDFieldUiModel(fieldName, fieldHint, required, value, validator = formValidator, errorText = errorText) {
    val listValues: Pair<List<String>, List<String>> = list
    var selectedIndex: Int = defaultValueIndex

    /**
     * The server takes the value behind the chosen name.
     */
    override fun toRequestValue(): String? =
        listValues.first.getOrNull(selectedIndex) ?: super.toRequestValue()
}

/**
 * A date of birth; the picker allows no date that makes the user younger than [legalAge].
 */
class PDDateFormPDUiModel(
    fieldName: String,
    fieldHint: String,
    required: Boolean,
    value: Any? = null,
    val legalAge: Int = 18,
    formValidator: Validator? = null,
    errorText: TextUiModel? = null
) : BasePDFieldUiModel(fieldName, fieldHint, required, value, validator = formValidator, errorText = errorText)

/**
 * The bar between the filled-out fields and those still to fill in.
 */
class PersonalDataBarUiModel(fieldName: String = "PersonalDataBarUiModel") : BasePDUiModel(fieldName)

/**
 * The note under the form, with a link to support.
 */
class PDBottomUiModel(
    fieldName: String = "PDBottomUiModel",
    hint: String,
    link: String
) : BasePDUiModel(fieldName) {
    val text: String = hint
    val textLink: String = link
}

/**
 * The bar that tells a save went through, added after the fields are loaded again.
 */
val SuccessUpdated: BasePDUiModel get() = SuccessBarUiModel()
