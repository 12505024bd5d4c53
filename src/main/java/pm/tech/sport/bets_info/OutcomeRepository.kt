/*
 * Stores betslip outcomes through OutcomeDao and reports removals to OutcomesAnalyticsManager.
 * Deletions that log read each row first, build the analytics record with a selection key from
 * SelectionKeyBuilder, and only then delete, because the row's line type, event and sport are gone
 * afterwards. OutcomeQuery arguments become DAO ids through toId(), while Long ids go to the DAO
 * as they are. Live updates and the removed-from-line flag write the same rows, so the order of
 * those calls decides the final flag.
 */
package pm.tech.sport.bets_info

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pm.tech.sport.bets_info.database.OutcomeDao
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.common.oddview.OutcomeQuery
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.doOnUnsubscribe

class OutcomeRepository(
    private val outcomeDao: OutcomeDao,
    private val outcomesAnalyticsManager: OutcomesAnalyticsManager,
    private val selectionKeyBuilder: SelectionKeyBuilder,
) {

    /**
     * Logs one delete event per stored outcome, then clears the table; with no rows nothing is
     * logged and the table is still cleared.
     */
    fun deleteAll() {
        outcomeDao
            .getOutcomes().forEach { outcome ->
                outcomesAnalyticsManager.logDeleteOutcomeFromBetslip(
                    DeleteOutcomeAnalytics(
                        outcome.lineType,
                        outcome.eventId,
                        selectionKeyBuilder.buildSelectionKey(outcome).toString(),
                        outcome.sportKey
                    )
                )
            }
        outcomeDao.deleteAll()
    }

    /**
     * Deletes without logging any analytics event, unlike deleteOutcomeWithAnalytics.
     */
    fun deleteOutcome(outcomeQuery: OutcomeQuery) {
        outcomeDao.deleteOutcome(outcomeQuery.toId())
    }

    fun deleteOutcomeWithAnalytics(id: Long) {
        // An id with no stored row returns here, so neither a log event nor a delete happens.
        val outcome = outcomeDao.getOutcome(id) ?: return
        outcomesAnalyticsManager.logDeleteOutcomeFromBetslip(
            DeleteOutcomeAnalytics(
                outcome.lineType,
                outcome.eventId,
                selectionKeyBuilder.buildSelectionKey(outcome).toString(),
                outcome.sportKey
            )
        )
        outcomeDao.deleteOutcome(id)
    }

    fun getOutcome(internalId: Long): OutcomeItem? {
        return outcomeDao.getOutcome(internalId)
    }

    fun getOutcomes(): List<OutcomeItem> {
        return outcomeDao.getOutcomes()
    }

    fun insertOutcome(item: OutcomeItem) {
        outcomeDao.insertOutcome(item)
    }

    fun isOutcomeSelected(outcomeQuery: OutcomeQuery): Boolean {
        // True only when the DAO lookup for the query's id has a first element that is not null.
        return outcomeDao.getOutcome(outcomeQuery.toId()).firstOrNull() != null
    }

    fun markOutcomesAsRemoveFromLine(queries: List<OutcomeQuery>) {
        queries.forEach { query -> markOutcomeAsRemoveFromLine(query) }
    }

    fun observeOutcomes(dispatcher: CoroutineDispatcher = Dispatchers.IO): Observable<List<OutcomeItem>> {
        val outcomesSubject = BehaviorSubject<List<OutcomeItem>>()
        // Collection starts at once on the given dispatcher, whether or not anyone has subscribed,
        // and stops only when the returned observable is unsubscribed. A later subscriber still
        // gets the last list.
        val job = GlobalScope.launch(dispatcher) {
            outcomeDao.observeOutcomesFlow().collect { outcomes -> outcomesSubject.onNext(outcomes) }
        }

        return outcomesSubject.doOnUnsubscribe { job.cancel() }
    }

    fun rewriteOutcomes(items: List<OutcomeItem>) {
        // Ids are compared as ordered lists: stored [1, 2] against new [2, 1] triggers a rewrite,
        // while new items with ids [1, 2] and changed odds are not written.
        val outcomeIds = outcomeDao.getOutcomes().map { it.outcomeId }
        val newOutcomeIds = items.map { it.outcomeId }
        if (outcomeIds != newOutcomeIds) {
            outcomeDao.rewriteOutcomes(items)
        }
    }

    fun updateOutcomes(
        updateData: List<Pair<OutcomeQuery, OutcomeLineInfo>>,
    ) {
        updateData.forEach { (outcomeQuery, outcomeLineInfo) ->
            updateOutcome(outcomeQuery, outcomeLineInfo)
        }
    }

    private fun markOutcomeAsRemoveFromLine(outcomeQuery: OutcomeQuery) {
        outcomeDao.markOutcomeRemoveFromLine(outcomeQuery.toId(), isRemoved = true)
    }

    private fun updateOutcome(outcomeQuery: OutcomeQuery, outcomeLineInfo: OutcomeLineInfo) {
        // isRemoved is reset to false on each update, so an outcome flagged by
        // markOutcomesAsRemoveFromLine loses that flag when a later update for it arrives.
        outcomeDao.updateOutcomeLiveInfo(
            outcomeId = outcomeQuery.toId(),
            isFrozen = outcomeLineInfo.isFrozen,
            isRemoved = false,
            odd = outcomeLineInfo.odd
        )
    }

    /**
     * Same as the OutcomeQuery overload but takes the DAO id directly; nothing is logged.
     */
    fun deleteOutcome(id: Long) = outcomeDao.deleteOutcome(id)
}
