/*
 * Immutable state for one password field of a dynamic form. It holds a title, the typed value and
 * an optional error text, and it carries a PasswordValidation alongside a validator that must not
 * be null.
 */
package tech.pm.apm.core.common.formapi.ui

import android.text.InputType

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import com.tordedor.pmcommon.dynamicform.validator.Validator

import tech.pm.apm.core.common.formapi.data.FormItemName
import tech.pm.apm.core.common.validation.PasswordValidation

/**
 * The default inputType ORs the text class with the password variation, so the field is text input
 * marked as a password. Because this is a data class, equality and copy cover every property
 * listed here.
 */
data class SimplifyPasswordFormApiUiModel(
    val title: TextUiModel,
    override val required: Boolean,
    override val visible: Boolean = true,
    override val fieldName: FormItemName,
    val passwordValidation: PasswordValidation,
    val isFieldObscurationEnabled: Boolean = false,
    val inputType: Int = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT,
    val isTextVisible: Boolean = true,
    override val value: String?,
    override val errorText: TextUiModel? = null,
    override val validator: Validator
) : BaseFormApiFieldUiModel<String?>()
