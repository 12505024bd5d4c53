/*
 * Gson-mapped payment transaction in which every field is nullable and mutable, so keys missing
 * from the JSON stay null. The two date fields arrive as strings and are exposed as DateTime
 * through computed properties that parse them on read.
 */
package com.tordedor.data.bethistory.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import tech.pm.apm.core.network.entity.DateMapper

class PaymentTransaction {
    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("createdOn")
    var createdOn: String? = null

    /**
     * Parsed through DateMapper on every read and never cached; null whenever createdOn is null.
     */
    val createdOnDate: DateTime?
        get() = createdOn?.let { DateMapper.mapToDate(it) }

    @SerializedName("currencyId")
    var currencyId: Int? = null

    @SerializedName("dateExecution")
    var dateExecution: String? = null

    /**
     * Same derivation as createdOnDate applied to dateExecution, so reassigning the string changes
     * what the next read returns.
     */
    val dateExecutionDate: DateTime?
        get() = dateExecution?.let { DateMapper.mapToDate(it) }

    @SerializedName("description")
    var description: String? = null

    @SerializedName("detailClaim")
    var detailClaim: String? = null

    @SerializedName("host")
    var host: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("isBadClaim")
    var isBadClaim: Boolean? = null

    @SerializedName("isPayCancelAllowed")
    var isPayCancelAllowed: Boolean? = null

    @SerializedName("kind")
    var kind: Int? = null

    @SerializedName("paymentMethod")
    var paymentMethod: String? = null

    @SerializedName("provider")
    var provider: String? = null

    @SerializedName("subTypePayment")
    var subTypePayment: Int? = null

    @SerializedName("transactionStatus")
    var transactionStatus: String? = null

    @SerializedName("typePayment")
    var typePayment: Int? = null
}
