/*
 * Reads the server's answer to a registration. Every field is nullable, so a key missing from the
 * JSON stays null.
 */
package com.tordedor.data.profile.nonauthenticated.fullreg

import com.google.gson.annotations.SerializedName
import tech.pm.apm.core.common.data.model.Currency

class RegistrationResponse {
    @SerializedName("firstName")
    val firstName: String? = null

    @SerializedName("lastName")
    val lastName: String? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("currency")
    val currency: Currency? = null

    /**
     * Filled from "isSuccess"; an absent key gives null rather than false.
     */
    @SerializedName("isSuccess")
    val success: Boolean? = null

    @SerializedName("accountId")
    val accountId: Long? = null
}
