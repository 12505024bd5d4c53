/*
 * Nested data object of the recovery request, whose two fields both default to null.
 */
package tech.pm.apm.core.recoveryPassword.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RestoreRequestData(
    @SerializedName("account") var account: String? = null,
    @SerializedName("type") var type: String? = null,
) : Serializable
