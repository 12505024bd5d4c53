/*
 * Gson maps the three snake_case JSON keys onto these nullable string properties.
 */
package tech.pm.apm.core.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null when its key is absent.
 */
data class PaymentsInfo(@SerializedName("alter_type_payment_id") val alterTypePaymentId: String? = null,
                        @SerializedName("alter_sub_type_payment") val alterSubTypePayment: String? = null,
                        @SerializedName("alter_wd_type") val alterWdType: String? = null)
