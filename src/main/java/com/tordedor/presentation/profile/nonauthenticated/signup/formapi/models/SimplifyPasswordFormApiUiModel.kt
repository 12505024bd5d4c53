/*
 * Models a password sign-up field whose checks come from a PasswordValidation, while the base
 * field class always receives null as its Validator.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

import android.text.InputType
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.presentation.profile.nonauthenticated.password.PasswordValidation

/**
 * By default inputType joins the text class and the password variation with a bitwise or, and
 * obscuration is off; isTextVisible is the only mutable property and starts true.
 */
class SimplifyPasswordFormApiUiModel(
    val title: TextUiModel,
    required: Boolean,
    visible: Boolean = true,
    fieldName: FormItemName,
    val passwordValidation: PasswordValidation,
    val isFieldObscurationEnabled: Boolean = false,
    val inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
    var isTextVisible: Boolean = true
) : BaseFormApiFieldUiModel(fieldName,required, visible, null)
