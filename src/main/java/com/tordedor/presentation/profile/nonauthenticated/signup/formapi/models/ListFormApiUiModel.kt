/*
 * A list form field whose listValues holds the options. selectedIndex starts at -1, which picks no
 * element. Unlike the other fields, an initial value is passed through to the base.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.utils.validator.Validator

class ListFormApiUiModel(
    val title: TextUiModel,
    required: Boolean,
    visible: Boolean = true,
    fieldName: FormItemName,
    val listValues: List<String>,
    var selectedIndex: Int = -1,
    value: Any?,
    validator: Validator?,
) : BaseFormApiFieldUiModel(
    fieldName = fieldName,
    required = required,
    visible = visible,
    value = value,
    validator = validator
)
