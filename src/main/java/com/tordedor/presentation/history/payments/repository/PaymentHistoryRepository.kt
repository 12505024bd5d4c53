/*
 * Loads payment history pages through the pagination API, keeps them in one growing list and
 * publishes loading, success or failure states through a BehaviorSubject; the screen turns each
 * state into UI data with convertDomainToUi. loadFirstPage must run before loadNextPage, as it
 * sets the transaction kind the pages are mapped with. The kind and the expanded row ids are read
 * again on each conversion.
 */
package com.tordedor.presentation.history.payments.repository

import com.tordedor.data.payments.PaymentHistoryPaginationApi
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.presentation.history.payments.enums.TransactionKind
import com.tordedor.presentation.history.payments.enums.TransactionOutcome
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryMapper
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryStatusMapper
import com.tordedor.presentation.history.payments.mapper.PaymentHistoryUiMapper
import com.tordedor.presentation.history.payments.models.PaymentHistoryData
import com.tordedor.presentation.history.payments.models.PaymentTransactionModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Keeps the loaded pages of one payment history list and publishes them as [PaymentHistoryData].
 * The models stay in their domain form until [convertDomainToUi], which also applies the
 * expanded state of each row.
 */
class PaymentHistoryRepository @Inject constructor(
    private val paymentHistoryMapper: PaymentHistoryMapper,
    private val paymentHistoryUiMapper: PaymentHistoryUiMapper,
    private val paymentHistoryStatusMapper: PaymentHistoryStatusMapper,
    private val paymentHistoryPaginationApi: PaymentHistoryPaginationApi,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    sealed class DomainData {
        data class Loading(val isPullToRefresh: Boolean) : DomainData()
        /**
         * items is a copy of every page loaded since the last successful first page, so later
         * pages do not change a list already emitted.
         */
        data class Success(val items: List<PaymentTransactionModel>, val isMoreDataAvailable: Boolean) : DomainData()
        /** A page failed to load; the subject stays open for the next load. */
        object Failed : DomainData()
    }

    /**
     * Keeps the latest state for new subscribers and for changeItemExpandedState; it is never
     * completed or errored here, so a failure does not end the stream.
     */
    private val subject = BehaviorSubject.create<DomainData>()
    private val disposables = CompositeDisposable()
    private val loaded = mutableListOf<PaymentTransactionModel>()
    private val expandedIds = mutableSetOf<String>()
    private var kind = TransactionKind.ALL

    fun observePaymentsData(): Observable<DomainData> = subject

    fun loadFirstPage(kind: TransactionKind, outcome: TransactionOutcome, isPullToRefresh: Boolean) {
        this.kind = kind
        // Disposes any earlier request still running, so its page cannot land in the list this
        // load starts.
        disposables.clear()
        subject.onNext(DomainData.Loading(isPullToRefresh))
        disposables += paymentHistoryPaginationApi.loadFirstPage(kind, outcome)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Cleared only when the new first page arrives, so the old rows stay in loaded
                // until then.
                loaded.clear()
                publish(it)
            }, { subject.onNext(DomainData.Failed) })
    }

    /**
     * Emits no Loading state and maps with the kind of the last first page; the API keeps the page
     * position.
     */
    fun loadNextPage() {
        disposables += paymentHistoryPaginationApi.loadNextPage()
            .subscribeOn(Schedulers.io())
            .subscribe(::publish, { subject.onNext(DomainData.Failed) })
    }

    private fun publish(page: List<com.tordedor.data.bethistory.dto.PaymentTransaction>) {
        loaded += paymentHistoryMapper.map(page, kind)
        subject.onNext(DomainData.Success(loaded.toList(), paymentHistoryPaginationApi.isMoreDataAvailable))
    }

    /**
     * Opens or closes the details of one row and publishes the list again.
     */
    fun changeItemExpandedState(id: String) {
        // remove returns false when the id was absent, so one call flips the row: with {a},
        // toggling a gives {} and toggling b gives {a, b}.
        if (!expandedIds.remove(id)) expandedIds += id
        // Re-sends the latest state as it is, so observers convert it again with the new
        // expandedIds; nothing is sent before the first state exists.
        subject.value?.let(subject::onNext)
    }

    fun convertDomainToUi(data: DomainData, callback: (PaymentHistoryData) -> Unit) {
        when (data) {
            is DomainData.Loading -> callback(PaymentHistoryData.Loading(data.isPullToRefresh))
            is DomainData.Failed -> callback(PaymentHistoryData.Failed)
            is DomainData.Success -> {
                val settings = remoteConfigRepository.getConfig().paymentHistorySettings
                val uiItems = paymentHistoryUiMapper.map(data.items, settings.isImprovedPaymentHistoryAvailable)
                // The withdrawal flag comes from the current kind field, not from data; expansion
                // is applied after both mappers.
                val withStatus = paymentHistoryStatusMapper.map(
                    uiItems,
                    kind == TransactionKind.WITHDRAWAL,
                    settings.showDetails
                ).map { it.copy(isExpanded = it.id in expandedIds) }
                callback(PaymentHistoryData.Success(withStatus, data.isMoreDataAvailable))
            }
        }
    }

    fun clearDisposables() {
        disposables.clear()
    }
}
