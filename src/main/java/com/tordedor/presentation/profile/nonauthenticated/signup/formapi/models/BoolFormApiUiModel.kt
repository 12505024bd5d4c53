/*
 * A Boolean form field with a title, a mutable isChecked flag that starts false, and an optional
 * map of SpannableAction values keyed by Int. Its value, isFilled and errorText start at the base
 * defaults, since they are not passed to the base.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.SpannableAction
import com.tordedor.utils.validator.Validator

class BoolFormApiUiModel(
    val title: TextUiModel,
    required: Boolean,
    visible: Boolean = true,
    fieldName: FormItemName,
    val textSelectionMap: HashMap<Int, SpannableAction>?,
    var isChecked: Boolean = false,
    validator: Validator?
) : BaseFormApiFieldUiModel(
    fieldName = fieldName,
    required = required,
    visible = visible,
    validator = validator
)
