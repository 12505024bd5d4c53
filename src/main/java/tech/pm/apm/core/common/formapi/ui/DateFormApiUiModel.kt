/*
 * UI state of a date form field: title, string value, validator, error text and flags, plus a
 * legalAge that defaults to MIN_LEGAL_AGE_DEFAULT unless the caller sets one.
 */
package tech.pm.apm.core.common.formapi.ui

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator
import tech.pm.apm.core.common.formapi.data.FormItemName

data class DateFormApiUiModel(
    val title: TextUiModel,
    override val required: Boolean,
    override val visible: Boolean = true,
    override val fieldName: FormItemName,
    val legalAge: Int = MIN_LEGAL_AGE_DEFAULT,
    override val validator: Validator?,
    override val errorText: TextUiModel? = null,
    override val value: String?
) : BaseFormApiFieldUiModel<String?>()
