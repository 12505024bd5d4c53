/*
 * Gson maps the lowercase action strings onto these constants. A string matching none of them
 * deserialises to null, even into BaseResponse's lateinit field.
 */
package com.tordedor.data.payments.dto

import com.google.gson.annotations.SerializedName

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
