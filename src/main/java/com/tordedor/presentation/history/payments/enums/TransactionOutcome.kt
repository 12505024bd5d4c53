/*
 * Lists the outcome filters for payment transactions, pairing each integer id with a string
 * resource for its label.
 */
package com.tordedor.presentation.history.payments.enums

import androidx.annotation.StringRes

import com.tordedor.R

enum class TransactionOutcome(val id: Int, @StringRes val nameRes: Int) {
    ALL(0, R.string.transaction_outcome_all),
    SUCCESSFUL(1, R.string.transaction_outcome_successful),
    UNSUCCESSFUL(2, R.string.transaction_outcome_unsuccessful)
}
