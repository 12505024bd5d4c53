/*
 * Gson model of complexity rules: string params, a minimum count and hidden entries, each null
 * when absent.
 */
package com.tordedor.data.profile.nonauthenticated.complexity

import com.google.gson.annotations.SerializedName

data class ComplexityRules(
        @SerializedName("params")
        val params: Map<String, String>? = null,
        @SerializedName("minCount")
        val minCount: Int? = null,
        @SerializedName("hidden")
        val hidden: List<String>? = null
)
