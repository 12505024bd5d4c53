/*
 * Turns payment domain models into UI models. It formats the creation date, makes the amount
 * positive and chooses a single claim text for each transaction. The time left is not computed
 * here.
 */
package com.tordedor.presentation.history.payments.mapper

import android.content.Context

import com.tordedor.R
import com.tordedor.common.extensions.isNotNullNorEmpty
import com.tordedor.presentation.history.payments.models.PaymentTransactionModel
import com.tordedor.presentation.history.payments.models.PaymentTransactionUiModel
import com.tordedor.utils.formatPaymentTransactionDate

import javax.inject.Inject

import kotlin.math.abs

class PaymentHistoryUiMapper @Inject constructor(
    private val context: Context
) {

    fun map(
        payments: List<PaymentTransactionModel>,
        isImprovedPaymentHistoryAvailable: Boolean
    ): List<PaymentTransactionUiModel> {
        return payments.map {
            val date = formatPaymentTransactionDate(it.createdOn)
            // The detailed claim is used only for bad claims. Otherwise the exact comment
            // "Canceled by owner" is swapped for a localized message, any other non-empty comment
            // is shown as is, and an empty or missing one gives null.
            val detailTxt = if (it.detailClaim.isNotNullNorEmpty() && it.badClaim) {
                it.detailClaim
            } else if (it.comment == "Canceled by owner") {
                context.getString(R.string.cancel_pay_by_user)
            } else {
                if (it.comment.isNotNullNorEmpty()) it.comment else null
            }
            // The absolute amount turns -250 into 250. timeLeft starts as null and is computed by
            // PaymentHistoryStatusMapper.map from expireDateTime.
            PaymentTransactionUiModel(
                id = it.id,
                createdOn = date,
                amount = abs(it.amount),
                description = it.description,
                badClaim = it.badClaim,
                claimText = detailTxt,
                currencyId = it.currencyId,
                isPayCancelAllowed = it.isPayCancelAllowed,
                isImprovedPaymentHistoryAvailable = isImprovedPaymentHistoryAvailable,
                timeLeft = null,
                expireDateTime = it.expireDateTime,
                status = it.status
            )
        }
    }

}
