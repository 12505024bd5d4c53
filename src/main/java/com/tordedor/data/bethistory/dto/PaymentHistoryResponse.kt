/*
 * Gson-mapped payment history: a transaction list and an optional nextTag string.
 */
package com.tordedor.data.bethistory.dto

import com.google.gson.annotations.SerializedName

data class PaymentHistoryResponse(
    @SerializedName("nextTag") val nextTag: String?,
    @SerializedName("items") val items: List<PaymentTransaction>
)
