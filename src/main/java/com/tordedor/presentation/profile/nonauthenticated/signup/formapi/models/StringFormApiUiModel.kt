/*
 * Models a free-text sign-up field with optional length bounds, input type, obscuration and
 * visibility settings, forwarding the name, required flag, visibility and optional Validator to
 * the field base class.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

import android.text.InputType
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.utils.validator.Validator

/**
 * Either length bound may be null; inputType defaults to the plain text class without any
 * variation, and warningText is mutable and starts null.
 */
class StringFormApiUiModel(
    val title: TextUiModel,
    required: Boolean,
    visible: Boolean = true,
    fieldName: FormItemName,
    val minLength : Int?,
    val maxLength : Int?,
    val isFieldObscurationEnabled : Boolean = false,
    val inputType : Int = InputType.TYPE_CLASS_TEXT,
    var isTextVisible : Boolean = true,
    validator: Validator?,
    var warningText : String? = null
) : BaseFormApiFieldUiModel(fieldName, required, visible,validator)
