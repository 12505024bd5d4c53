/*
 * Input field tagged PHONE; it starts empty, with no hint and a default-constructed Validator
 * unless others are given.
 */
package com.tordedor.pmcommon.dynamicform.model

import com.tordedor.pmcommon.dynamicform.validator.Validator

class PhoneFieldUiModel(
    title: TextUiModel,
    hint: TextUiModel? = null,
    value: String = "",
    validator: Validator = Validator()
) : InputFieldUiModel(FieldType.PHONE, title, hint, value, validator)
