/*
 * A date form field with a title and a legalAge number that defaults to MIN_LEGAL_AGE_DEFAULT. It
 * forwards only name, required, visible and validator to the base, so value starts null.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.utils.validator.Validator

class DateFormApiUiModel(
    val title: TextUiModel,
    required: Boolean,
    visible: Boolean = true,
    fieldName: FormItemName,
    val legalAge: Int = MIN_LEGAL_AGE_DEFAULT,
    validator: Validator?
) : BaseFormApiFieldUiModel(
    fieldName = fieldName,
    required = required,
    visible = visible,
    validator = validator
)
