/*
 * Gson maps the lowercase JSON action strings onto these constants; for example, "redirecturl"
 * becomes REDIRECT_URL. A string that matches no name deserializes as null.
 */
package tech.pm.apm.core.network.service.entity

import com.google.gson.annotations.SerializedName

/**
 * Type for API call result
 */
enum class Action {
    @SerializedName("error")
    ERROR,
    @SerializedName("success")
    SUCCESS,
    @SerializedName("showinfo")
    SHOW_INFO,
    @SerializedName("list")
    LIST,
    @SerializedName("requesturl")
    REQUEST_URL,
    @SerializedName("redirectform")
    REDIRECT_FORM,
    @SerializedName("redirecturl")
    REDIRECT_URL,
    @SerializedName("frame")
    FRAME,
    @SerializedName("customframe")
    CUSTOM_FRAME,
}
