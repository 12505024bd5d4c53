/*
 * Carries one list-choice form field's title, options, chosen index, String value, validator and
 * error text.
 */
package tech.pm.apm.core.common.formapi.ui

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator
import tech.pm.apm.core.common.formapi.data.FormItemName

/**
 * selectedIndex defaults to -1, outside any listValues index; value is set separately from it.
 */
data class ListFormApiUiModel(
    val title: TextUiModel,
    override val required: Boolean,
    override val visible: Boolean = true,
    override val fieldName: FormItemName,
    val listValues: List<String>,
    val selectedIndex: Int = -1,
    override val value: String,
    override val validator: Validator?,
    override val errorText: TextUiModel? = null
) : BaseFormApiFieldUiModel<String>()
