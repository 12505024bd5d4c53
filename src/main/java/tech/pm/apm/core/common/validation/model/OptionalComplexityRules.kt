/*
 * Gson model of optional complexity rules: hidden entries, a minimum count and nested parameters
 * under params.
 */
package tech.pm.apm.core.common.validation.model

import com.google.gson.annotations.SerializedName

data class OptionalComplexityRules(
    @SerializedName("hidden")
    val hidden: List<String> = listOf(),
    @SerializedName("minCount")
    val minCount: Int = 0,
    @SerializedName("params")
    val params: OptionalParams?,
)
