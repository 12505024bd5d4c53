/*
 * Builds a new UI model of the same concrete subtype by matching the input against each subtype in
 * turn and passing its properties back into that subtype's constructor. The new object gets the
 * same references the original holds, so nested objects such as validators, list values, the phone
 * input model and events are handed over as they are, not rebuilt here. Because the when is
 * returned as a value with no else branch, Kotlin requires it to cover every subtype of
 * BasePDUiModel, so a new subtype needs a branch here.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

/**
 * Only the arguments listed for each subtype are carried over; any other property on the original
 * ends up with whatever that constructor sets by default.
 */
fun copy(uiModel: BasePDUiModel): BasePDUiModel {
    // Branches are tested top to bottom and the first match wins, so a subtype placed below its
    // own supertype would be copied as the supertype.
    return when (uiModel) {
        is FilledOutFieldFormPDUiModel -> FilledOutFieldFormPDUiModel(
            uiModel.fieldName,
            uiModel.hint,
            uiModel.required,
            uiModel.value,
            uiModel.openField,
            uiModel.keyValue
        )
        is FieldToConfirmFormPDUiModel -> FieldToConfirmFormPDUiModel(
            uiModel.fieldName,
            uiModel.hint,
            uiModel.required,
            uiModel.value,
            uiModel.event
        )
        is HiddenFieldUiModel -> HiddenFieldUiModel(
            uiModel.fieldName,
            uiModel.required,
            uiModel.value,
            uiModel.visible
        )
        is FieldFormPDUiModel -> FieldFormPDUiModel(
            uiModel.fieldName,
            uiModel.hint,
            uiModel.required,
            uiModel.value,
            uiModel.inputType,
            uiModel.validator,
            uiModel.errorText,
            uiModel.isLastItem
        )
        is PhonePDUiModel -> PhonePDUiModel(
            uiModel.fieldName,
            uiModel.hint,
            uiModel.required,
            uiModel.value,
            uiModel.phoneEditTextUiModel,
            uiModel.validator,
            uiModel.errorText
        )
        is ListFieldFormPDUiModel -> ListFieldFormPDUiModel(
            uiModel.fieldName,
            uiModel.hint,
            uiModel.required,
            uiModel.value,
            uiModel.listValues,
            uiModel.selectedIndex,
            uiModel.validator,
            uiModel.errorText
        )
        is PDDateFormPDUiModel -> PDDateFormPDUiModel(
            uiModel.fieldName,
            uiModel.hint,
            uiModel.required,
            uiModel.value,
            uiModel.legalAge,
            uiModel.validator,
            uiModel.errorText
        )
        is PersonalDataBarUiModel -> PersonalDataBarUiModel(uiModel.fieldName)
        is SaveButtonUiModel -> SaveButtonUiModel(
            uiModel.fieldName,
            uiModel.isEnabled,
            uiModel.isLoadingVisible
        )
        is PDBottomUiModel -> PDBottomUiModel(
            uiModel.fieldName,
            uiModel.text,
            uiModel.textLink
        )
        is SuccessBarUiModel -> SuccessBarUiModel(uiModel.fieldName)
    }
}
