package tech.pm.apm.core.common.formapi.ui

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator
import java.util.HashMap
import tech.pm.apm.core.common.formapi.data.FormItemName
import tech.pm.apm.core.common.formapi.ui.adapter.SpannableAction

/**
 * Ui model for a checkbox field with its error text
 *
 * @param title the title that is connected to form api field
 */
data class BoolFormApiUiModel(
    val title: TextUiModel,
    override val required: Boolean,
    override val visible: Boolean = true,
    override val fieldName: FormItemName,
    val textSelectionMap: HashMap<Int, SpannableAction>?,
    val isChecked: Boolean = false,
    override val validator: Validator?,
    override val value: Boolean,
    override val errorText: TextUiModel? = null
) : BaseFormApiFieldUiModel<Boolean>()
