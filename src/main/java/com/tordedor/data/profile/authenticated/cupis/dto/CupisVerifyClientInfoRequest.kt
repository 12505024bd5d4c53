/*
 * Sends a correctness flag together with a list of error strings, both required, in one body.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

import com.google.gson.annotations.SerializedName

class CupisVerifyClientInfoRequest(
    @SerializedName("isCorrect")
    val isCorrect: Boolean,
    @SerializedName("errors")
    val errors: List<String>
)
