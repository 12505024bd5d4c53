package tech.pm.apm.core.common.formapi.data

import android.text.InputType
import androidx.annotation.StringRes
import java.util.HashMap
import tech.pm.apm.core.common.formapi.ui.adapter.SpannableAction

/**
 * Data model for storing a form field name, its string resource, input type and selection text.
 *
 * @param nameKey the form field name.
 * @param fieldStringRes string resource of the field.
 * @param inputType input type of the field.
 * @param selectionMap maps positions to [SpannableAction].
 */
data class FormApiFieldDataModel(
    val nameKey: FormItemName,
    @StringRes val fieldStringRes: Int,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val selectionMap: HashMap<Int, SpannableAction>? = null
)
