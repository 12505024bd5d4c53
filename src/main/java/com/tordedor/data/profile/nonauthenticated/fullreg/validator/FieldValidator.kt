package com.tordedor.data.profile.nonauthenticated.fullreg.validator

import com.google.gson.annotations.SerializedName

/**
 * @property type определяет тип ограничений
 * @property parameters список параметров для валидации
 * @property minCount минимальное количество
 */
data class FieldValidator(
    @SerializedName("type")
    val type: Type?,
    @SerializedName("params")
    val parameters: List<String>? = null,
    @SerializedName("minCount")
    val minCount: Int? = null,
    @SerializedName("hidden")
    val hidden: List<String> = emptyList(),
    @SerializedName("exceptionComplexityRules")
    val exceptionRules: Map<String, String> = emptyMap(),
    @SerializedName(value = "mandatoryComplexityRules", alternate = ["mandatoryRulesDictionary"])
    val mandatoryRules: Map<String, String> = emptyMap(),
    @SerializedName(value = "optionalComplexityRules", alternate = ["optionalRulesDictionary"])
    val optionalRules: Map<String, String> = emptyMap(),
)
