/*
 * Gson model of one change-password form field: its name, type and description, whether it is
 * secret or visible, and three sets of complexity rules.
 */
package tech.pm.apm.core.changepassword.data

import com.google.gson.annotations.SerializedName
import tech.pm.apm.core.common.validation.model.ExceptionComplexityRules
import tech.pm.apm.core.common.validation.model.MandatoryComplexityRules
import tech.pm.apm.core.common.validation.model.OptionalComplexityRules

/**
 * Some parameters have no default, so Gson builds instances without this constructor and the false
 * defaults are not applied, though absent booleans still read false.
 */
data class ChangePasswordField(
    @SerializedName("description") val description: String?,
    @field:SerializedName("exceptionComplexityRules") val exceptionComplexityRules: ExceptionComplexityRules?,
    @field:SerializedName("mandatoryComplexityRules") val mandatoryComplexityRules: MandatoryComplexityRules?,
    @SerializedName("name")val name: String?,
    @field:SerializedName("optionalComplexityRules") val optionalComplexityRules: OptionalComplexityRules?,
    @SerializedName("secret") val secret: Boolean = false,
    @SerializedName("type") val type: String?,
    @SerializedName("visible") val visible: Boolean = false
)
