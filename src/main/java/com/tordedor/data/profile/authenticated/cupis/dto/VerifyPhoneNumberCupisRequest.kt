/*
 * Carries the SMS verification code. The checkCupisStatus property is sent under the key
 * isRequiredToCheckCupisFullReg.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

import com.google.gson.annotations.SerializedName

class VerifyPhoneNumberCupisRequest(
    @SerializedName("verificationCode")
    val verificationCode: String,
    @SerializedName("isRequiredToCheckCupisFullReg")
    val checkCupisStatus: Boolean
)
