/*
 * Fields every payment reply inherits. Reading action throws if the JSON lacked it.
 */
package com.tordedor.data.payments.dto

import com.google.gson.annotations.SerializedName

abstract class BaseResponse {

    @SerializedName(value = "errors", alternate = ["error"])
    var errors: List<Error>? = null

    @SerializedName("action")
    lateinit var action: Action
}
