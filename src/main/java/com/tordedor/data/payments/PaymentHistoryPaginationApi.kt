/*
 * Pages through payment transactions for one kind and outcome. loadFirstPage stores the filter and
 * clears the page tag, and loadNextPage reuses both. The tag and the more-data flag change only
 * when a response passes through map, so each page must arrive before the next is requested.
 */
package com.tordedor.data.payments

import com.tordedor.data.bethistory.dto.PaymentTransaction
import com.tordedor.presentation.history.payments.enums.TransactionKind
import com.tordedor.presentation.history.payments.enums.TransactionOutcome
import io.reactivex.Observable
import javax.inject.Inject

class PaymentHistoryPaginationApi
@Inject constructor(private val service: PaymentService) {

    lateinit var currentKind: TransactionKind
    lateinit var currentOutcome: TransactionOutcome

    private var nextTag: String? = null
    var isMoreDataAvailable: Boolean = false
        private set

    fun loadFirstPage(kind: TransactionKind, outcome: TransactionOutcome): Observable<List<PaymentTransaction>> {
        currentKind = kind
        currentOutcome = outcome
        nextTag = null
        return loadPayments()
    }

    fun loadNextPage() = loadPayments()

    // With no tag the request asks for 25 items, with a tag for 15. Calling this before
    // loadFirstPage throws at once, because reading the unset lateinit currentKind fails.
    fun loadPayments(): Observable<List<PaymentTransaction>> =
        service.getPaymentTransactions(
            kind = currentKind.id,
            status = currentOutcome.id,
            tag = nextTag,
            size = if (nextTag == null) FIRST_PAGE_SIZE else CONSECUTIVE_PAGE_SIZE
        )
            .map { response ->
                isMoreDataAvailable = response.items.size >= CONSECUTIVE_PAGE_SIZE
                nextTag = response.nextTag
                response.items
            }

    companion object {
        const val FIRST_PAGE_SIZE = 25
        const val CONSECUTIVE_PAGE_SIZE = 15
    }
}
