/*
 * Holds a phone-number sign-up field: its title and PhoneEditTextUiModel, with the name, required
 * flag, visibility and optional Validator passed up to the field base class.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.utils.validator.Validator
import com.tordedor.views.inputforms.PhoneEditTextUiModel

class PhoneFormApiUiModel(
    val title: TextUiModel,
    required: Boolean,
    visible: Boolean = true,
    fieldName: FormItemName,
    val phoneEditTextUiModel: PhoneEditTextUiModel,
    validator: Validator?
) : BaseFormApiFieldUiModel(fieldName,required, visible, validator)
