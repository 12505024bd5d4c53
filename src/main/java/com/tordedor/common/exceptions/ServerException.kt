/*
 * Gson-mapped error body with three nullable strings; despite its name it does not extend
 * Throwable.
 */
package com.tordedor.common.exceptions

import com.google.gson.annotations.SerializedName

class ServerException(
    @SerializedName("message")
    val message: String?,
    @SerializedName("exceptionMessage")
    val exceptionMessage: String?,
    @SerializedName("exceptionType")
    val exceptionType: String?
)
