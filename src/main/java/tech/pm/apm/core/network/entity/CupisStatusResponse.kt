/*
 * Serializable Gson model of a status reply. statusCode and isPhoneConfirmed stay null when
 * absent, and notUpload defaults to 0.
 */
package tech.pm.apm.core.network.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CupisStatusResponse(
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("isPhoneConfirmed") val isPhoneConfirmed: Boolean? = null,
    @SerializedName("notUpload") val notUpload: Int = 0
) : Serializable
