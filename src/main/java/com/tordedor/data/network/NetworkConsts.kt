package com.tordedor.data.network

/** The kinds of failure of a call to the external verification provider. */
object NetworkConsts {
    const val ERROR_VERIFICATION_COULD_NOT_REACH = "ERROR_VERIFICATION_COULD_NOT_REACH"
    const val ERROR_NOT_ENOUGH_DATA_URL = "ERROR_NOT_ENOUGH_DATA_URL"
    const val ERROR_TOO_MANY_REQUESTS = "ERROR_TOO_MANY_REQUESTS"
    const val ERROR_DEFAULT = "ERROR_DEFAULT"
}
