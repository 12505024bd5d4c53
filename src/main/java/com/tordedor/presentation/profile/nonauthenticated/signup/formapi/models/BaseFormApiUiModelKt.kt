/*
 * Builds a fresh instance of the same concrete form item from an existing one. Each branch passes
 * the constructor properties, then copies value, isFilled and errorText, which the field
 * constructors do not take, apart from ListFormApiUiModel's value. The copy is shallow, so
 * referenced objects such as textSelectionMap are shared with the source. Because
 * BaseFormApiUiModel is sealed and the when is used as an expression, a new subtype fails to
 * compile until a branch is added here.
 */
@file:JvmName("BaseFormApiUiModelKt")

package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

/**
 * Default legalAge for DateFormApiUiModel when none is given.
 */
const val MIN_LEGAL_AGE_DEFAULT = 18

fun copy(uiModel: BaseFormApiUiModel): BaseFormApiUiModel {
    return when (uiModel) {
        is DateFormApiUiModel -> {
            DateFormApiUiModel(
                uiModel.title,
                uiModel.required,
                uiModel.visible,
                uiModel.fieldName,
                uiModel.legalAge,
                uiModel.validator
            ).apply {
                // These are set after construction because DateFormApiUiModel passes only name,
                // required, visible and validator to the base.
                value = uiModel.value
                isFilled = uiModel.isFilled
                errorText = uiModel.errorText
            }
        }
        is BoolFormApiUiModel -> {
            // isChecked goes through the constructor, so the copy keeps the checked state.
            BoolFormApiUiModel(
                uiModel.title,
                uiModel.required,
                uiModel.visible,
                uiModel.fieldName,
                uiModel.textSelectionMap,
                uiModel.isChecked,
                uiModel.validator
            ).apply {
                value = uiModel.value
                isFilled = uiModel.isFilled
                errorText = uiModel.errorText
            }
        }
        is ListFormApiUiModel -> {
            // selectedIndex is copied, so the chosen entry of listValues survives the copy.
            ListFormApiUiModel(
                uiModel.title,
                uiModel.required,
                uiModel.visible,
                uiModel.fieldName,
                uiModel.listValues,
                uiModel.selectedIndex,
                uiModel.value,
                uiModel.validator
            ).apply {
                value = uiModel.value
                isFilled = uiModel.isFilled
                errorText = uiModel.errorText
            }
        }
        is PhoneFormApiUiModel -> {
            PhoneFormApiUiModel(
                uiModel.title,
                uiModel.required,
                uiModel.visible,
                uiModel.fieldName,
                uiModel.phoneEditTextUiModel,
                uiModel.validator
            ).apply {
                value = uiModel.value
                isFilled = uiModel.isFilled
                errorText = uiModel.errorText
            }
        }
        is StringFormApiUiModel -> {
            StringFormApiUiModel(
                uiModel.title,
                uiModel.required,
                uiModel.visible,
                uiModel.fieldName,
                uiModel.minLength,
                uiModel.maxLength,
                uiModel.isFieldObscurationEnabled,
                uiModel.inputType,
                uiModel.isTextVisible,
                uiModel.validator,
                uiModel.warningText
            ).apply {
                value = uiModel.value
                isFilled = uiModel.isFilled
                errorText = uiModel.errorText
            }
        }
        is SimplifyPasswordFormApiUiModel -> {
            // Unlike the other field branches, no validator is passed to this constructor.
            SimplifyPasswordFormApiUiModel(
                uiModel.title,
                uiModel.required,
                uiModel.visible,
                uiModel.fieldName,
                uiModel.passwordValidation,
                uiModel.isFieldObscurationEnabled,
                uiModel.inputType,
                uiModel.isTextVisible
            ).apply {
                value = uiModel.value
                isFilled = uiModel.isFilled
                errorText = uiModel.errorText
            }
        }
        is SignUpButtonFormApiUiModel -> {
            // Button and banner have no field state, so only their own properties are copied.
            SignUpButtonFormApiUiModel(uiModel.isButtonEnabled, uiModel.isLoadingVisible)
        }
        is BannerFormApiUiModel -> {
            BannerFormApiUiModel(uiModel.url)
        }
    }
}
