/*
 * Input field tagged STRING; it starts empty, with no hint and a default-constructed Validator
 * unless others are given.
 */
package com.tordedor.pmcommon.dynamicform.model

import com.tordedor.pmcommon.dynamicform.validator.Validator

class StringFieldUiModel(
    title: TextUiModel,
    hint: TextUiModel? = null,
    value: String = "",
    validator: Validator = Validator()
) : InputFieldUiModel(FieldType.STRING, title, hint, value, validator)
