/*
 * One form field: its name key, a label resource, an input type that defaults to plain text, and
 * optional actions keyed by Int.
 */
package com.tordedor.data.profile.nonauthenticated.formapi

import android.text.InputType.TYPE_CLASS_TEXT
import androidx.annotation.StringRes

data class FormApiFieldDataModel(
    val nameKey: FormItemName,
    @StringRes val fieldStringRes: Int,
    val inputType: Int = TYPE_CLASS_TEXT,
    val selectionMap: HashMap<Int, SpannableAction>? = null
)
