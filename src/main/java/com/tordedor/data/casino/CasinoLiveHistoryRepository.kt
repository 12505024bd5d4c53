/*
 * Keeps the accumulated live casino bet history in a BehaviorSubject and pages through it with
 * tag-based requests. loadMore fetches the page for the held next tag and hands it to
 * appendIfCurrent, which is synchronized and drops responses whose tag no longer matches.
 * observeBets loads a page and then replays the history. reload fetches the first page and
 * replaces everything.
 */
package com.tordedor.data.casino

import com.tordedor.domain.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class CasinoLiveHistoryRepository @Inject constructor(
    private val casinoService: CasinoService,
    private val schedulersProvider: SchedulersProvider
) {

    private var casinoBetsPublisher: BehaviorSubject<CasinoBetHistoryResponse> = BehaviorSubject.create()

    private fun getCurrentListOfBets(): List<CasinoBetResponse> {
        return casinoBetsPublisher.value?.items ?: emptyList()
    }

    private fun getNextTag(): Int? {
        return casinoBetsPublisher.value?.nextTag
    }

    private fun merge(newBetHistory: CasinoBetHistoryResponse): CasinoBetHistoryResponse {
        val currentBetHistory = getCurrentListOfBets()
        return newBetHistory.copy(
            items = currentBetHistory + (newBetHistory.items ?: emptyList())
        )
    }

    fun loadMore() : Completable {
        // Fetches only when another page exists or nothing is held yet. Otherwise the last page is
        // already loaded, so it completes without a request.
        if (getNextTag() != null || getCurrentListOfBets().isEmpty()) {
            val requestedTag = getNextTag()
            return casinoService.getCasinoBetHistory(requestedTag)
                .subscribeOn(schedulersProvider.io)
                .doOnSuccess { appendIfCurrent(requestedTag, it) }.ignoreElement()
        } else {
            return Completable.complete()
        }
    }

    /**
     * Appends the page only if the held history still expects the page for requestedTag.
     */
    @Synchronized
    private fun appendIfCurrent(requestedTag: Int?, page: CasinoBetHistoryResponse) {
        // Example: two loadMore calls both request tag 5; the first response sets nextTag to 6, so
        // the second no longer matches and is dropped.
        if (getNextTag() == requestedTag && (requestedTag != null || getCurrentListOfBets().isEmpty())) {
            casinoBetsPublisher.onNext(merge(page))
        }
    }

    fun observeBets(): Observable<CasinoBetHistoryResponse> {
        return loadMore().andThen(casinoBetsPublisher)
    }

    fun reload(): Completable {
        return casinoService.getCasinoBetHistory(null)
            .subscribeOn(schedulersProvider.io)
            .doOnSuccess(casinoBetsPublisher::onNext).ignoreElement()
    }
}
