/*
 * Gson-mapped complexity settings holding named parameters, a minimum count and hidden entries,
 * any of which may be absent.
 */
package tech.pm.apm.core.common.validation.model

import com.google.gson.annotations.SerializedName

data class ComplexityRules(
    @SerializedName("params")
    val params: Map<String, String>? = null,
    @SerializedName("minCount")
    val minCount: Int? = null,
    @SerializedName("hidden")
    val hidden: List<String>? = null,
)
