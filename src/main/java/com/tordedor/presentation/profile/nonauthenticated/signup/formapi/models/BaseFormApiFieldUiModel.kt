package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.utils.validator.Validator

/**
 * This class is the basic model used in form api models, which appear as fields.
 * They have API representation and process validation. This class stores the basic fields required for
 * the model as well as the data
 */
sealed class BaseFormApiFieldUiModel(
    val fieldName: FormItemName,
    val required: Boolean,
    val visible: Boolean,
    val validator: Validator? = null,
    var value: Any? = null,
    var isFilled: Boolean = false,
    var errorText: TextUiModel? = null
) : BaseFormApiUiModel()
