/*
 * Gson-mapped response with two flags saying whether the BankID-via-KycAid and Diia verification
 * methods are supported.
 */
package com.tordedor.data.profile.authenticated.verification.dto

import com.google.gson.annotations.SerializedName

data class AdditionalVerificationMethodResponse(
    @SerializedName("isBankIdViaKycAidSupported")
    val isBankIdViaKycAidSupported: Boolean,
    @SerializedName("isDiiaSupported")
    val isDiiaSupported: Boolean
)
