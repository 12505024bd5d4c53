/*
 * Keeps two lists of UI models for a personal-data form, the whole form and one field opened for
 * editing, and emits each changed list through its own PublishSubject, observed on the Android
 * main thread. Most mutators copy every model with copy(), change the copies, then replace the
 * stored list and emit it. The one-field list is built by createFieldForEditing without emitting,
 * so getField or updateOneField is what first shows it. getFieldsWithOneToRequest merges that
 * field into the whole-form request map and clears the one-field list.
 */
package com.tordedor.presentation.profile.authenticated.verification.newpersonaldata

import com.tordedor.common.extensions.isNotNullNorEmpty
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class PersonalDataModelsStorage {
    /**
     * A PublishSubject replays nothing, so a subscriber sees only lists emitted after it
     * subscribes.
     */
    private val fieldsSubject: PublishSubject<List<BasePDUiModel>> = PublishSubject.create()
    private var fields = listOf<BasePDUiModel>()

    private val oneFieldSubject: PublishSubject<List<BasePDUiModel>> = PublishSubject.create()
    private var oneField = listOf<BasePDUiModel>()

    /**
     * Re-emits the current one-field list unchanged, for example right after
     * createFieldForEditing, which stores it silently.
     */
    fun getField() {
        oneFieldSubject.onNext(oneField)
    }

    fun getFieldsToRequest(): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        // drop(1) skips the first field model, so with field models A, B and C only B and C go in
        // the map; a null request value is sent as "".
        fields.filterIsInstance<BasePDFieldUiModel>().drop(1).forEach {
            map[it.fieldName] = it.toRequestValue() ?: ""
        }

        return map
    }

    fun getFieldsWithOneToRequest(): HashMap<String, Any?> {
        val map = getFieldsToRequest()

        // Only the first field of the one-field list is added, overwriting any whole-form entry
        // with the same fieldName.
        oneField.filterIsInstance<BasePDFieldUiModel>().firstOrNull()?.let {
            map[it.fieldName] = it.toRequestValue() ?: ""
        }

        // Clearing here means a later call without a new createFieldForEditing sends only the
        // whole-form fields.
        oneField = listOf()

        return map
    }

    fun getFieldsObservable(): Observable<List<BasePDUiModel>> {
        return fieldsSubject
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getOneFieldObservable(): Observable<List<BasePDUiModel>> {
        return oneFieldSubject
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun showSuccess() {
        val newList = fields.map { it.copy() }.toMutableList()
        // The success bar is always inserted at the top of the form.
        newList.add(0, SuccessBarUiModel())

        fields = newList
        fieldsSubject.onNext(fields)
    }

    fun hideSuccess() {
        val newList = fields.map { it.copy() }.toMutableList()
        val successIndex = newList.indexOfFirst {
            it is SuccessBarUiModel
        }
        // When no success bar is present nothing is emitted.
        if (successIndex == -1) return
        newList.removeAt(successIndex)

        fields = newList
        fieldsSubject.onNext(fields)
    }

    fun setButtonLoading(isLoading: Boolean) {
        val newList = fields.map { it.copy() }.toMutableList()

        newList.filterIsInstance<SaveButtonUiModel>().firstOrNull()?.let {
            // This returns from setButtonLoading itself, so an unchanged loading state emits
            // nothing; with no save button the copied list is still emitted.
            if (it.isLoadingVisible == isLoading) return
            it.apply {
                isLoadingVisible = isLoading
                isEnabled = !isLoading
            }
        }

        fields = newList
        fieldsSubject.onNext(fields)
    }

    fun updateField(fieldName: String, value: Any, listIndex: Int) {
        val newList = fields.map { it.copy() }.toMutableList()

        newList.filterIsInstance<BasePDFieldUiModel>()
            .firstOrNull { it.fieldName == fieldName }
            ?.let {
                it.value = value

                // A listIndex of -1 marks a non-list value; any other index requires the model to
                // be a ListFieldFormPDUiModel or the cast throws.
                if (listIndex > -1) {
                    with(it as ListFieldFormPDUiModel) {
                        selectedIndex = listIndex
                    }
                }

                // Only String values are validated, and the result sets or clears errorText on the
                // copied model.
                it.validator?.let { validator ->
                    (value as? String)?.let { fieldDataStr ->
                        validator.validate(
                            fieldDataStr,
                            onSuccess = {
                                it.errorText = null
                            },
                            onError = { msg ->
                                it.errorText = msg
                            }
                        )
                    }
                }
            }

        // The save button is re-enabled or disabled from the validity of the whole updated list.
        newList.filterIsInstance<SaveButtonUiModel>().firstOrNull()?.let { button ->
            button.isEnabled = isFormValid(newList)
        }

        fields = newList
        fieldsSubject.onNext(fields)
    }

    fun createFieldForEditing(modelName: String) {
        val modelList = mutableListOf<BasePDUiModel>()

        fields.filterIsInstance<FilledOutFieldFormPDUiModel>()
            .firstOrNull { it.fieldName == modelName }
            ?.let {
                // openField!! throws if the matching filled-out field has no open form; with no
                // match, oneField is left as it was.
                modelList.add(it.openField!!)
                modelList.add(SaveButtonUiModel())
                oneField = modelList
            }
    }

    fun updateOneField(fieldName: String, value: Any, listIndex: Int) {
        val newList = oneField.map { it.copy() }.toMutableList()

        newList.filterIsInstance<BasePDFieldUiModel>()
            .firstOrNull { it.fieldName == fieldName }
            ?.let {
                it.value = value

                if (listIndex > -1) {
                    with(it as ListFieldFormPDUiModel) {
                        selectedIndex = listIndex
                    }
                }

                it.validator?.let { validator ->
                    (value as? String)?.let { fieldDataStr ->
                        validator.validate(
                            string = fieldDataStr,
                            onSuccess = {
                                it.errorText = null
                            },
                            onError = { msg ->
                                it.errorText = msg
                            }
                        )
                    }
                }
            }

        newList.filterIsInstance<SaveButtonUiModel>().firstOrNull()?.let { button ->
            button.isEnabled = isFormValid(newList)
        }

        oneField = newList
        oneFieldSubject.onNext(oneField)
    }

    /**
     * The given list is stored and emitted as is, without copying.
     */
    fun updateFields(fieldsUiModels: List<BasePDUiModel>) {
        fields = fieldsUiModels
        fieldsSubject.onNext(fields)
    }

    /**
     * Returns false at the first invalid field; hidden fields always pass, and every value is cast
     * to String, so a non-String value throws.
     */
    private fun isFormValid(data: List<BasePDUiModel>): Boolean {
        val fields = data.filterIsInstance<BasePDFieldUiModel>()
        if (fields.isEmpty()) return true

        fields.forEach { model ->
            val isFieldValid = when {
                !model.visible -> true
                // An empty value fails when it carries an error text or is required, so a required
                // visible field holding "" disables the save button.
                !(model.value as String?).isNotNullNorEmpty() -> {
                    when {
                        model.errorText != null -> false
                        model.required -> !(model.value as String?).isNullOrEmpty()
                        else -> true
                    }
                }
                else -> model.validator?.validate(model.value as String) ?: true
            }

            if (!isFieldValid) {
                return false
            }
        }

        return true
    }
}
