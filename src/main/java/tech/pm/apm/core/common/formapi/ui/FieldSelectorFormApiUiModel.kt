/*
 * UI state of a form field whose value is an AuthType and that holds a list of nested
 * BaseFormApiFieldUiModel fields of any value type; only visible, errorText and validator have
 * defaults.
 */
package tech.pm.apm.core.common.formapi.ui

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.common.formapi.data.FormItemName

data class FieldSelectorFormApiUiModel(
    override val visible: Boolean = true,
    override val required: Boolean,
    override val fieldName: FormItemName,
    override val value: AuthType,
    override val errorText: TextUiModel? = null,
    override val validator: Validator? = null,
    val fields: List<BaseFormApiFieldUiModel<*>>
) : BaseFormApiFieldUiModel<AuthType>()
