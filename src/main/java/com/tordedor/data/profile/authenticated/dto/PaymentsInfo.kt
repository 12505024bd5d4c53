/*
 * Payment type identifiers mapped from snake_case JSON keys, all nullable and null by default.
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor for this class.
 */
data class PaymentsInfo(
    @SerializedName("alter_type_payment_id")
    val alterTypePaymentId: String? = null,
    @SerializedName("alter_sub_type_payment")
    val alterSubTypePayment: String? = null,
    @SerializedName("alter_wd_type")
    val alterWdType: String? = null
)
