/*
 * Holds the action and error fields shared by responses; Gson reads errors from either "errors" or
 * "error".
 */
package tech.pm.apm.core.network.service.entity

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("action")
    lateinit var action: Action
    @SerializedName(value = "errors", alternate = ["error"])
    var errors: List<Error>? = null
}
