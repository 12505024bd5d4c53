package tech.pm.apm.core.common.formapi.ui

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator
import tech.pm.apm.core.common.formapi.data.FormItemName
import tech.pm.apm.core.views.inputforms.PhoneEditTextUiModel

/**
 * value is String?, so read it null-safely; required defaults to false.
 */
data class PhoneFormApiUiModel(
    val title: TextUiModel,
    override val required: Boolean = false,
    override val visible: Boolean = true,
    override val fieldName: FormItemName,
    val phoneInputFormUiModel: PhoneEditTextUiModel,
    override val validator: Validator?,
    override val value: String?,
    override val errorText: TextUiModel? = null
) : BaseFormApiFieldUiModel<String?>()
