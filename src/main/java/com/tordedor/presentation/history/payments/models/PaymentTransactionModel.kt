/*
 * Holds one payment transaction as an immutable value, with creation and optional expiry times as
 * Joda DateTime, numeric type, subtype and currency codes, and a Double amount.
 */
package com.tordedor.presentation.history.payments.models

import com.tordedor.presentation.history.payments.TransactionStatus
import org.joda.time.DateTime

/**
 * Only id, createdOn, typePayment, subTypePayment, amount and currencyId must be passed; every
 * other field defaults to null or false.
 */
data class PaymentTransactionModel(
        val id: String,
        val createdOn: DateTime,
        val typePayment: Int,
        val subTypePayment: Int,
        val amount: Double,
        val description: String? = null,
        val badClaim: Boolean = false,
        val detailClaim: String? = null,
        val comment: String? = null,
        val host: String? = null,
        val currencyId: Int,
        val isPayCancelAllowed: Boolean = false,
        val expireDateTime: DateTime? = null,
        val status: TransactionStatus? = null,
        val provider: String? = null,
        val paymentMethod: String? = null
)
