/*
 * Gson wrapper nesting exception parameters under the JSON key params.
 */
package tech.pm.apm.core.common.validation.model

import com.google.gson.annotations.SerializedName

data class ExceptionComplexityRules(
    @SerializedName("params")
    val params: ExceptionParams?,
)
