/*
 * Derives the display state of each payment UI model and returns updated copies. It covers the
 * time left before expiry, whether the transaction counts as in progress, a fallback claim
 * message, the status icon, and a status label that can carry a styled countdown. The countdown is
 * measured against the current clock on every call, so repeated calls give fresh values.
 */
package com.tordedor.presentation.history.payments.mapper

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.tordedor.R
import com.tordedor.presentation.history.payments.TransactionStatus
import com.tordedor.presentation.history.payments.models.PaymentTransactionUiModel

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Duration

class PaymentHistoryStatusMapper @Inject constructor(private val context: Context) {

    companion object {
        /**
         * Statuses treated as in progress regardless of direction. APPROVED also counts, but only
         * for withdrawals.
         */
        private val inProgressStatuses = listOf(
            TransactionStatus.INITIAL,
            TransactionStatus.ISSUED,
            TransactionStatus.PENDING,
            TransactionStatus.PRE_APPROVED,
            TransactionStatus.PARTLY_ISSUED
        )
    }

    fun map(
        payments: List<PaymentTransactionUiModel>,
        isWithdrawal: Boolean,
        displayDetailPaymentsInfo: Boolean
    ): List<PaymentTransactionUiModel> {
        return payments.map { transaction ->
            val expireTime = transaction.expireDateTime?.let {
                Duration.millis(
                    (it.millis - DateTime.now().millis).coerceAtLeast(0)
                )
            }

            // The in-progress flag is always false when detailed payment info is disabled.
            val isTransactionInProgress = (inProgressStatuses.contains(transaction.status)
                    || (transaction.status == TransactionStatus.APPROVED && isWithdrawal))
                    && displayDetailPaymentsInfo

            // The fallback message replaces the claim text only when that text is empty, the
            // transaction is in progress, and its time has fully run out. A null time left is not
            // ZERO, so it keeps the original text.
            val claimText = if (transaction.claimText.isNullOrEmpty().not()
                || !isTransactionInProgress
                || expireTime != Duration.ZERO
            ) {
                transaction.claimText
            } else {
                context.getString(R.string.more_time_for_transaction_needed)
            }

            // An approved withdrawal shows an orange clock, and an approved deposit shows a green
            // check. Any other status uses its own icon, and a null status gives no icon.
            val statusDrawableRes = when {
                transaction.status == TransactionStatus.APPROVED && isWithdrawal -> R.drawable.ic_status_clock_orange
                transaction.status == TransactionStatus.APPROVED -> R.drawable.ic_status_check_green
                else -> transaction.status?.iconRes
            }

            // The result is null when there is no status or detailed info is off. Without a time
            // left, or when the transaction is not in progress, it is the plain status text with
            // no spans.
            val detailStatusText: CharSequence? = transaction.status?.let { status ->
                if (!displayDetailPaymentsInfo) return@let null

                val builder = SpannableStringBuilder(context.getString(status.stringId))
                val time = expireTime
                if (time == null || !isTransactionInProgress) return@let builder.toString()

                // The full format splits the total into hours, leftover minutes and leftover
                // seconds. For example, 3725 seconds gives 1, 62 - 60 = 2 and 3725 - 3720 = 5.
                val duration = if (time == Duration.ZERO) {
                    context.getString(R.string.transaction_remaining_time_short, 0)
                } else {
                    context.getString(
                        R.string.transaction_remaining_time_full,
                        time.standardHours,
                        time.standardMinutes - time.standardHours * 60,
                        time.standardSeconds - time.standardMinutes * 60
                    )
                }

                builder.append(" : $duration")
                // Styles the remaining time, starting at its first digit
                builder.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    builder.indexOfFirst { c -> c.isDigit() },
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // The same range as the colour span, so the countdown is both black and bold.
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    builder.indexOfFirst { c -> c.isDigit() },
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                builder
            }

            // Only the computed display fields change. All other fields are copied from the input.
            transaction.copy(
                statusString = detailStatusText,
                statusDrawableRes = statusDrawableRes,
                timeLeft = expireTime,
                claimText = claimText
            )
        }
    }

}
