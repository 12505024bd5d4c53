/*
 * Gson body to enable 2FA: nullable qrBase, required verification code.
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.annotations.SerializedName

class TwoFAEnableRequest (
    @SerializedName("qrBase") val qrBase: String?,
    @SerializedName("verificationCode") val verificationCode : String
)
