/*
 * Pairs a form field name with its error text, which may be null.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.models

import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName

data class FieldErrorUiModel(
    val fieldName: FormItemName,
    val errorText: TextUiModel?
)
