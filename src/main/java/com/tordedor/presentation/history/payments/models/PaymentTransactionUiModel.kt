/*
 * Holds one payment history entry for display: amount, currency, claim and cancel flags, optional
 * timing and status display values, and whether its row is expanded.
 */
package com.tordedor.presentation.history.payments.models

import androidx.annotation.DrawableRes
import com.tordedor.presentation.history.payments.TransactionStatus
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * The defaulted fields start as false or null and may be omitted, but status has no default and
 * must be passed, even as null.
 */
data class PaymentTransactionUiModel(
    val id: String,
    val createdOn: String,
    val amount: Double,
    val description: String?,
    val badClaim: Boolean,
    val claimText: String?,
    val currencyId: Int,
    val isPayCancelAllowed: Boolean,
    val isImprovedPaymentHistoryAvailable: Boolean = false,
    val timeLeft: Duration? = null,
    val expireDateTime: DateTime? = null,
    val status: TransactionStatus?,
    val statusString: CharSequence? = null,
    @DrawableRes val statusDrawableRes: Int? = null,
    val isExpanded: Boolean = false
)
