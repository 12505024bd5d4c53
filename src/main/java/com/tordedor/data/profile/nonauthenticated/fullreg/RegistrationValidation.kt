package com.tordedor.data.profile.nonauthenticated.fullreg

import com.google.gson.annotations.SerializedName
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationResultUiModel
import com.tordedor.presentation.profile.nonauthenticated.views.validationtext.ValidationRuleUiModel

/** The names the registration data gives its validations under. */
enum class RegistrationValidatorName(val key: String) {
    PASSWORD("password")
}

/** One field's validation as the registration data sends it, in the parts the field's view shows. */
class RegistrationValidation(
    @SerializedName("model") val model: ValidationResultUiModel,
    @SerializedName("validators") val validators: String?,
    @SerializedName("messages") val messages: String?,
    @SerializedName("sequence") val sequence: List<ValidationRuleUiModel>
)

/** The states of one type (a country code), by id. */
class RegistrationStates(
    @SerializedName("type") val type: String,
    @SerializedName("states") val states: Map<String, RegistrationState>
)

class RegistrationState(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
