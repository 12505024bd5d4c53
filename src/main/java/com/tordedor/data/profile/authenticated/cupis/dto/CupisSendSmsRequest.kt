/*
 * The phoneNumber property is written to the JSON under the key account.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

import com.google.gson.annotations.SerializedName

class CupisSendSmsRequest(
    @SerializedName("account")
    val phoneNumber: String? = null
)
