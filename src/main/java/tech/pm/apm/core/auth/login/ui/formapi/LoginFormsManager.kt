/*
 * Keeps the login screen's form models in a replaying shared flow and rewrites them as the user
 * acts on them. loadForms fills the flow once, from the use case through the mapper.
 * changeInputType, disableBiometricButton and updateField each read the last emitted list, build a
 * changed copy and emit it, taking updateLock first. formsFlow gives observers that list with
 * hidden fields removed, and the two getters read current values out for the login request. A
 * field update also revalidates the field and recomputes whether the button is enabled.
 */
package tech.pm.apm.core.auth.login.ui.formapi

import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.auth.login.domain.GetLoginDataUseCase
import tech.pm.apm.core.auth.login.domain.model.UserLoginDataModel
import tech.pm.apm.core.common.formapi.data.FormItemName
import tech.pm.apm.core.common.formapi.ui.BaseFormApiFieldUiModel
import tech.pm.apm.core.common.formapi.ui.BoolFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.ButtonFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.DateFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FieldSelectorFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.FormApiUiModel
import tech.pm.apm.core.common.formapi.ui.ListFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.PhoneFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.SimplifyPasswordFormApiUiModel
import tech.pm.apm.core.common.formapi.ui.StringFormApiUiModel
import tech.pm.apm.core.di.DefaultDispatcher
import javax.inject.Inject

class LoginFormsManager @Inject internal constructor(
    private val getLoginDataUseCase: GetLoginDataUseCase,
    private val loginFormApiUIModelMapper: LoginFormApiUIModelMapper,
    @DefaultDispatcher
    private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * With replay = 1 the last emitted list is the whole state: getCurrentForms reads it back from
     * replayCache, and a new collector gets it at once.
     */
    private val formsSharedFlow = MutableSharedFlow<List<FormApiUiModel>>(replay = 1)

    /**
     * The changes of the forms run one at a time, in the order they were asked for: each reads the
     * current forms and emits them changed, so two at once (a field typed right after another, a
     * link tapped right after typing) would drop one.
     */
    private val updateLock = Mutex()

    // Hides invisible fields; non-field models always pass through
    val formsFlow: Flow<List<FormApiUiModel>> = formsSharedFlow
        .map { models ->
            models.filter { it !is BaseFormApiFieldUiModel<*> || it.visible }
        }
        .flowOn(defaultDispatcher)


    /**
     * Before the first emit the replay cache is empty, so every change before loadForms works on
     * an empty list and emits an empty list.
     */
    private fun getCurrentForms(): List<FormApiUiModel> {
        return formsSharedFlow.replayCache.firstOrNull() ?: emptyList()
    }


    /**
     * Gives null when there is no validator or the value is not a String, so non-string values
     * never get an error from here; otherwise gives the text the failure callback stored last.
     */
    private fun BaseFormApiFieldUiModel<*>.validateField(): TextUiModel? {
        var errorReason: TextUiModel? = null
        validator?.let {
            // This return leaves validateField itself, not just the let block.
            val value = value as? String
                ?: return null
            validator?.validate(value, { errorReason = null }, { errorReason = it })
        }
        return errorReason
    }

    /**
     * Sets the selected type on every field selector model; the nested fields are not revalidated
     * and the button's enabled state is not recomputed here.
     */
    suspend fun changeInputType(type: AuthType) = updateLock.withLock { withContext(defaultDispatcher) {
        val newFormModels = getCurrentForms().map {
            when (it) {
                is FieldSelectorFormApiUiModel -> {
                    it.copy(value = type)
                }

                else -> it
            }
        }

        formsSharedFlow.emit(newFormModels)
    } }

    suspend fun disableBiometricButton() = updateLock.withLock {
        withContext(defaultDispatcher) {
            val newFormData = getCurrentForms().map {
                when {
                    // Only the password string field loses its biometric option; every other model
                    // passes through unchanged.
                    it is StringFormApiUiModel && it.fieldName == FormItemName.PASSWORD -> {
                        it.copy(isBiometricEnable = false)
                    }

                    else -> it
                }
            }
            formsSharedFlow.emit(newFormData)
        }
    }

    /**
     * Not taken under updateLock, so it reads whatever list was emitted last. It gives null when
     * there is no field selector. Otherwise it picks the nested field that matches the selected
     * type, e.g. EMAIL_TYPE with an EMAIL field holding "abc" gives UserLoginDataModel("abc",
     * EMAIL_TYPE).
     */
    suspend fun getLoginFieldData(): UserLoginDataModel? = withContext(defaultDispatcher) {
        val loginFieldForm = getCurrentForms()
            .filterIsInstance<FieldSelectorFormApiUiModel>()
            .firstOrNull() ?: return@withContext null

        val fieldValue = loginFieldForm.fields.find {
            when (loginFieldForm.value) {
                AuthType.USER_ID_TYPE -> {
                    it is StringFormApiUiModel && it.fieldName == FormItemName.PLAYER_ID
                }

                AuthType.PHONE_NUMBER_TYPE -> {
                    it is PhoneFormApiUiModel
                }

                AuthType.EMAIL_TYPE -> {
                    it is StringFormApiUiModel && it.fieldName == FormItemName.EMAIL
                }
            }
        }?.value as? String ?: ""

        UserLoginDataModel(fieldValue, loginFieldForm.value)
    }

    /**
     * Searches only top-level string models, not fields nested in the selector, and gives an empty
     * string when no PASSWORD field exists.
     */
    fun getPasswordFieldData(): String {
        return getCurrentForms()
            .filterIsInstance<StringFormApiUiModel>()
            .find { it.fieldName == FormItemName.PASSWORD }?.value ?: ""
    }


    suspend fun loadForms() = updateLock.withLock {
        // When forms already exist they are emitted again unchanged, so the use case and mapper
        // run only while the list is still empty.
        val list = if (getCurrentForms().isNotEmpty()) {
            getCurrentForms()
        } else {
            val loginData = getLoginDataUseCase.invoke()
            loginFormApiUIModelMapper.map(loginData)
        }
        formsSharedFlow.emit(list)
    }

    /**
     * applyFieldUpdate takes no lock itself, so every caller must already hold updateLock.
     */
    suspend fun updateField(field: BaseFormApiFieldUiModel<*>) = updateLock.withLock { applyFieldUpdate(field) }

    private suspend fun applyFieldUpdate(field: BaseFormApiFieldUiModel<*>) = withContext(defaultDispatcher) {
        val forms = getCurrentForms()
            .map { item ->
                when {
                    item is BaseFormApiFieldUiModel<*> -> {
                        when {
                            item is FieldSelectorFormApiUiModel -> {
                                // When the update is the selector itself it replaces the selector
                                // as given, without validation.
                                if (item.fieldName == field.fieldName) {
                                    field
                                } else {
                                    val fields = item.fields.map { formField ->
                                        if (formField.fieldName == field.fieldName) {
                                            updateByType(field)
                                        } else {
                                            formField
                                        }
                                    }
                                    item.copy(fields = fields)
                                }
                            }

                            item.fieldName == field.fieldName -> {
                                updateByType(field)
                            }

                            else -> item
                        }
                    }

                    else -> item
                }
            }.toMutableList()

        val fieldSelector = forms
            .filterIsInstance<FieldSelectorFormApiUiModel>()
            .firstOrNull()
        // Picks the nested field name that must be filled for the selected login type; the
        // selector's other nested fields are ignored for the button.
        val requiredField = when (fieldSelector?.value) {
            AuthType.USER_ID_TYPE -> FormItemName.PLAYER_ID
            AuthType.EMAIL_TYPE -> FormItemName.EMAIL
            AuthType.PHONE_NUMBER_TYPE -> FormItemName.PHONE
            null -> null
        }

        val button = forms
            .filterIsInstance<ButtonFormApiUiModel>()
            .firstOrNull()

        if (button != null) {
            // Enabled only when the top-level fields pass and the nested field for the selected
            // type passes. With no selector the second check is true, and an empty filter result
            // is also true through isAllFieldsFilled.
            val updatedButton = button.copy(
                isButtonEnabled = isAllFieldsFilled(forms) &&
                        (fieldSelector?.fields?.filter { it.fieldName == requiredField }
                            ?.let { isAllFieldsFilled(it) } ?: true)
            )

            // The button was taken from this same list, so indexOf finds its slot and the copy
            // replaces it in place.
            forms[forms.indexOf(button)] = updatedButton
        }
        this@LoginFormsManager.formsSharedFlow.emit(forms)
    }

    /**
     * Gives true for a list with no field models. A field passes when it is not required or not
     * visible. It fails when its value is null or it has an error text. A String must pass its
     * validator, and counts as filled when there is none, even if empty. A Boolean must be true.
     * Any other value passes.
     */
    private fun isAllFieldsFilled(list: List<FormApiUiModel>): Boolean {
        return list.filterIsInstance<BaseFormApiFieldUiModel<*>>()
            .takeIf { it.isNotEmpty() }
            ?.all {
                if (!it.required || !it.visible)
                    return@all true

                val value = it.value
                if (value == null || it.errorText != null)
                    return@all false

                when (value) {
                    is String -> {
                        // A string field without a validator counts as filled
                        it.validator?.validate(value) ?: true
                    }

                    is Boolean -> {
                        return@all value
                    }

                    else -> true
                }
            } ?: true
    }

    /**
     * Each known model type is copied with errorText set from validateField, so a non-string value
     * always has its error cleared. Unknown types are returned unchanged and keep their old error.
     */
    private fun updateByType(model: BaseFormApiFieldUiModel<*>): BaseFormApiFieldUiModel<*> {
        return when (model) {
            is BoolFormApiUiModel -> {
                model.copy(errorText = model.validateField())
            }

            is ListFormApiUiModel -> {
                model.copy(errorText = model.validateField())
            }

            is DateFormApiUiModel -> {
                model.copy(errorText = model.validateField())
            }

            is PhoneFormApiUiModel -> {
                model.copy(errorText = model.validateField())
            }

            is SimplifyPasswordFormApiUiModel -> {
                model.copy(errorText = model.validateField())
            }

            is StringFormApiUiModel -> {
                // String fields also drop their warning once updated.
                model.copy(warningText = null, errorText = model.validateField())
            }

            else -> model
        }
    }
}
