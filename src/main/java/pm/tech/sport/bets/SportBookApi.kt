/*
 * Bundles the sportsbook data and placement dependencies behind one object that only this module
 * can construct. Two derived values are rebuilt on each read rather than stored: a counter
 * provider assembled from four of the held dependencies, and an outcomes center produced by a
 * suspending factory.
 */
package pm.tech.sport.bets

import kotlinx.coroutines.runBlocking
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.common.AppData
import pm.tech.sport.common.DataUpdatePublisher
import pm.tech.sport.freebet.data.FreeBetBannerStorage
import pm.tech.sport.freebet.data.rest.FreeBetRepository
import pm.tech.sport.history.counter.CounterMapper
import pm.tech.sport.history.counter.CounterProvider
import pm.tech.sport.history.counter.CounterService
import pm.tech.sport.placement.ExternalBetApi
import pm.tech.sport.placement.PlaceBetViewsController

class SportBookApi internal constructor(
    val outcomeRepository: OutcomeRepository,
    val freeBetRepository: FreeBetRepository,
    val externalBetApi: ExternalBetApi,
    val freeBetBannerStorage: FreeBetBannerStorage,
    val outcomesCenterCreator: suspend () -> OutcomesCenter,
    val counterService: CounterService,
    val counterMapper: CounterMapper,
    val dataUpdatePublisher: DataUpdatePublisher,
    val placeBetViewsController: PlaceBetViewsController,
    val appData: AppData
) {

    /**
     * Each read builds a new CounterProvider, so two reads return distinct instances that share
     * the same service, mapper, publisher and app data.
     */
    val counterProvider
        get() = CounterProvider(
            counterService = counterService,
            counterMapper = counterMapper,
            dataUpdatePublisher = dataUpdatePublisher,
            appData = appData
        )

    /**
     * Each read runs the suspending creator again inside runBlocking, blocking the calling thread
     * until it returns, so reading this on a UI thread stalls that thread.
     */
    val outcomesCenter: OutcomesCenter
        get() = runBlocking { outcomesCenterCreator() }
}
