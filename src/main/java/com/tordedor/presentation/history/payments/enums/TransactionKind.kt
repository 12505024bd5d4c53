/*
 * Lists the transaction kinds a payment history can be filtered by, each with an integer id.
 */
package com.tordedor.presentation.history.payments.enums

enum class TransactionKind(val id: Int) {
    ALL(0),
    DEPOSIT(1),
    WITHDRAWAL(2)
}
