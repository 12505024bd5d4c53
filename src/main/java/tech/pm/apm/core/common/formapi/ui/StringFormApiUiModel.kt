/*
 * Immutable state for one free-text field of a dynamic form. Beside the shared value and error
 * fields, it carries optional length bounds, an optional warning text, an optional content
 * description and an isBiometricEnable flag.
 */
package tech.pm.apm.core.common.formapi.ui

import android.view.inputmethod.EditorInfo

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator

import tech.pm.apm.core.common.formapi.data.FormItemName

/**
 * Unlike the password model, validator may be null here and inputType defaults to plain text.
 * minLength and maxLength are both nullable, so either bound can be absent on its own.
 */
data class StringFormApiUiModel(
    val title: TextUiModel,
    override val required: Boolean,
    override val visible: Boolean = true,
    override val fieldName: FormItemName,
    val minLength: Int?,
    val maxLength: Int?,
    val isFieldObscurationEnabled: Boolean = false,
    val inputType: Int = EditorInfo.TYPE_CLASS_TEXT,
    val isTextVisible: Boolean = true,
    override val validator: Validator?,
    val warningText: String? = null,
    val isBiometricEnable: Boolean = false,
    override val value: String?,
    override val errorText: TextUiModel? = null,
    val contentDescription: String? = null,
) : BaseFormApiFieldUiModel<String?>()
