/*
 * Gson-mapped server error entry: a type, its string params and a readable description.
 */
package com.tordedor.data.profile.nonauthenticated

import com.google.gson.annotations.SerializedName

data class ModelError(
    @SerializedName("type")
    val type: String,
    @SerializedName("params")
    val params: List<String>,
    @SerializedName("description")
    val description: String
)
