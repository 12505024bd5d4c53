/*
 * Keeps the current list of sign-up form UI models and republishes it through
 * FormApiUiModelsStoragePublisher whenever the list is assigned. Each mutator maps the list
 * through copy, changes those copies, then assigns the new list once, so observers get one
 * emission per change. updateField and handleServerFieldsError also recompute the sign-up button's
 * enabled flag from areFieldsValid. getRegisterRequestFields uses the same check to decide whether
 * to build a request at all.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.storage

import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.domain.profile.nonauthenticated.formapi.models.FieldErrorUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiFieldUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.BaseFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpButtonFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SimplifyPasswordFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.StringFormApiUiModel
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.copy
import com.tordedor.utils.LanguageAppRepository

import io.reactivex.Observable

import javax.inject.Inject

class FormApiUiModelsStorage @Inject constructor(
    private val publisher: FormApiUiModelsStoragePublisher,
    private val languageRepository: LanguageAppRepository
) {

    var fieldsUiModels: List<BaseFormApiUiModel> = emptyList()
        set(value) {
            field = value
            // Publishing happens on each assignment, even when the new list equals the old one.
            publisher.updateFields(value)
        }

    fun getFieldsObservable(): Observable<List<BaseFormApiUiModel>> {
        return publisher.getFieldsObservable()
    }

    fun getRegisterRequestFields(): HashMap<FormItemName, Any> {
        val requestFields = hashMapOf<FormItemName, Any>()
        // An invalid form yields an empty map rather than a partial one.
        if (! areFieldsValid(fieldsUiModels))
            return requestFields

        fieldsUiModels
            .filterIsInstance<BaseFormApiFieldUiModel>()
            .forEach {
                // Fields whose value is null are left out of the request.
                it.value?.let { value ->
                    requestFields[it.fieldName] = value
                }
            }
        // This is written after the fields, so it replaces any field value stored under the same
        // key.
        requestFields[FormItemName.SELECTED_LANGUAGE] = languageRepository.getAppLanguage()
        return requestFields
    }

    fun handleServerFieldsError(
        errorsList: List<FieldErrorUiModel>
    ) {
        var modifiedFieldsUiModels = fieldsUiModels.map { copy(it) }

        // Each error goes to the first field model with the same name; an error naming no field is
        // dropped.
        errorsList.forEach { error ->
            val modifiedErrorField =
                modifiedFieldsUiModels
                    .filterIsInstance<BaseFormApiFieldUiModel>()
                    .find { it.fieldName == error.fieldName }

            modifiedErrorField?.errorText = error.errorText
        }

        // включаем/выключаем кнопку в соответствии со статусом заполненности полей формы
        modifiedFieldsUiModels
            .filterIsInstance<SignUpButtonFormApiUiModel>()
            .firstOrNull()
            ?.isButtonEnabled = areFieldsValid(modifiedFieldsUiModels)

        fieldsUiModels = modifiedFieldsUiModels
    }

    fun isEmpty(): Boolean {
        return fieldsUiModels.isEmpty()
    }

    fun setButtonLoading(isLoading: Boolean) {
        val modifiedFieldsUiModels = fieldsUiModels.map { copy(it) }

        modifiedFieldsUiModels
            .filterIsInstance<SignUpButtonFormApiUiModel>()
            .firstOrNull()
            ?.also {
                // This return leaves setButtonLoading itself, so an unchanged loading state
                // publishes nothing; if there is no button, the list is still republished.
                if (isLoading == it.isLoadingVisible)
                    return

                it.isLoadingVisible = isLoading
            }

        fieldsUiModels = modifiedFieldsUiModels
    }

    fun setPasswordWarning(warningText: String?) {
        val modifiedFieldsUiModels = fieldsUiModels.map { copy(it) }

        modifiedFieldsUiModels
            .filterIsInstance<StringFormApiUiModel>()
            .firstOrNull { it.fieldName == FormItemName.PASSWORD }
            ?.warningText = warningText

        fieldsUiModels = modifiedFieldsUiModels
    }

    fun updateField(fieldName: FormItemName, value: Any) {
        val modifiedFieldsUiModels = fieldsUiModels.map { copy(it) }
        val updatedModel = modifiedFieldsUiModels
            .filterIsInstance<BaseFormApiFieldUiModel>()
            .firstOrNull { it.fieldName == fieldName }

        updatedModel
            ?.also { model ->
                model.isFilled = true
                model.value = value
                // Any new value clears a string field's warning, including one set by
                // setPasswordWarning.
                if (model is StringFormApiUiModel)
                    model.warningText = null

                val validator = model.validator
                // return@also ends only this block, so the button state below is still recomputed.
                if (validator == null && model !is SimplifyPasswordFormApiUiModel)
                    return@also

                (value as? String)
                    ?.let {
                        // Validation runs only for String values with a non-null validator; the
                        // callbacks clear or set errorText.
                        validator?.validate(it, { model.errorText = null }, { model.errorText = it })
                    }
            }

        // включаем/выключаем кнопку в соответствии со статусом заполненности полей формы
        modifiedFieldsUiModels
            .filterIsInstance<SignUpButtonFormApiUiModel>()
            .firstOrNull()
            ?.isButtonEnabled = areFieldsValid(modifiedFieldsUiModels)

        fieldsUiModels = modifiedFieldsUiModels
    }

    private fun areFieldsValid(fieldsUiModels: List<BaseFormApiUiModel>): Boolean {
        val updatedFieldModels = fieldsUiModels
            .filterIsInstance<BaseFormApiFieldUiModel>()

        if (updatedFieldModels.isEmpty())
            return true

        // fold does not stop at the first failure, so every field is checked, and one invalid
        // field makes the result false.
        return updatedFieldModels.fold(true) { acc, cur ->
            var isValid: Boolean

            val value = cur.value
            isValid = when {
                cur is SimplifyPasswordFormApiUiModel && value is String -> {
                    // A null result from isPasswordValid counts as invalid; a non-String value
                    // here falls through to the branches below.
                    cur.passwordValidation.isPasswordValid(value) == true
                }
                // Only required, visible fields are checked here; optional or hidden ones pass.
                cur.required && cur.visible -> {
                    when {
                        value == null || cur.errorText != null -> false
                        value is String -> cur.validator?.validate(value) ?: true
                        // For Boolean fields the value itself decides; for example, a required
                        // visible field holding false gives false.
                        value is Boolean -> value
                        else -> true
                    }
                }
                else -> true
            }
            acc && isValid
        }
    }

}
