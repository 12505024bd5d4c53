/*
 * Pairs a phone number with its verification code. Both must be non-null strings when the object
 * is built.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

import com.google.gson.annotations.SerializedName

class VerifyPhoneNumberRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("verificationCode")
    val verificationCode: String
)
