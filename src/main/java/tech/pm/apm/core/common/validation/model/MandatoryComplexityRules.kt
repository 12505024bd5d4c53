/*
 * Gson wrapper nesting mandatory parameters under the JSON key params.
 */
package tech.pm.apm.core.common.validation.model

import com.google.gson.annotations.SerializedName

data class MandatoryComplexityRules(
    @SerializedName("params")
    val params: MandatoryParams?,
)
