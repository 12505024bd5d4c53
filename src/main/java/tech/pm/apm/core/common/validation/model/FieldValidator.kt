/*
 * Gson model of a field's validation setup: a type, parameters, a minimum count, hidden entries
 * and string maps of exception, mandatory and optional rules.
 */
package tech.pm.apm.core.common.validation.model

import com.google.gson.annotations.SerializedName

/**
 * When parsing, Gson accepts either key name for the mandatory and optional maps, and the later
 * one in the JSON wins; writing uses the complexity-rule name.
 */
data class FieldValidator(
    @SerializedName("type")
    val type: TypeValidation?,
    @SerializedName("params")
    val parameters: List<String>? = null,
    @SerializedName("minCount")
    val minCount: Int? = null,
    @SerializedName("hidden")
    val hidden: List<String> = listOf(),
    @SerializedName("exceptionComplexityRules")
    val exceptionRules: Map<String, String> = mapOf(),
    @SerializedName(
        alternate = ["mandatoryRulesDictionary"],
        value = "mandatoryComplexityRules",
    )
    val mandatoryRules: Map<String, String> = mapOf(),
    @SerializedName(
        alternate = ["optionalRulesDictionary"],
        value = "optionalComplexityRules",
    )
    val optionalRules: Map<String, String> = mapOf(),
)
