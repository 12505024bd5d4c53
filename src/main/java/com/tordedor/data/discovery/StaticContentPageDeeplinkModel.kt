/*
 * Gson-mapped holder for a single nullable path, read from the JSON key "path".
 */
package com.tordedor.data.discovery

import com.google.gson.annotations.SerializedName

data class StaticContentPageDeeplinkModel(
    @SerializedName("path") val path: String?
)
