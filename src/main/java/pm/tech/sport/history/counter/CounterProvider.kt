/*
 * Keeps a live count of uncalculated bets and exposes it as BetsInfo. A FakeSocket built with
 * period TIMEOUT_SECOND takes its counts from the loader lambda, and those counts are pushed into
 * counterSubject from construction on. Bet placements and cash-outs adjust the last value locally
 * between loads. observeCounter maps the subject through CounterMapper. When its stream is
 * unsubscribed, it drops the FakeSocket subscription, and its next call recreates it.
 */
package pm.tech.sport.history.counter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pm.tech.sport.common.AppData
import pm.tech.sport.common.DataUpdate
import pm.tech.sport.common.DataUpdatePublisher
import pm.tech.sport.common.utils.Result
import pm.tech.sport.fake_socket_lib.FakeSocket
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription
import tech.pm.rxlite.api.doOnUnsubscribe
import tech.pm.rxlite.api.map

class CounterProvider(
    private val counterService: CounterService,
    private val counterMapper: CounterMapper,
    private val dataUpdatePublisher: DataUpdatePublisher,
    private val appData: AppData,
) {

    private companion object {
        const val TIMEOUT_SECOND = 30L
    }

    private val counterSubject = BehaviorSubject<Int>()

    private val fakeSocket = FakeSocket(
        period = TIMEOUT_SECOND,
    ) {
        // A blank userID yields 0 without calling the service.
        if (appData.userID.isBlank()) {
            0
        } else {
            counterService.loadCount().count
        }
    }

    /**
     * Subscribed at construction, so counts reach the subject before any observer exists.
     */
    private var subscription: Subscription? = fakeSocket
        .observable()
        .subscribe { counter: Int ->
            counterSubject.onNext(counter)
        }

    fun observeCounter(): Observable<BetsInfo> {
        // Recreates the subscription cancelled by an earlier unsubscribe.
        if (subscription == null) {
            subscription = fakeSocket
                .observable()
                .subscribe { counter: Int ->
                    counterSubject.onNext(counter)
                }
        }
        return counterSubject
            .map(counterMapper::mapFromBetsInfoResponse)
            .doOnUnsubscribe {
                subscription?.unsubscribe()
                subscription = null
            }
    }

    init {
        dataUpdatePublisher.observe().subscribe { dataUpdate ->
            when (dataUpdate) {
                is DataUpdate.PlaceBetDataUpdate -> {
                    // Adjustments apply only after a first count exists; for example, a last value
                    // of 5 plus a placed count of 2 emits 7.
                    counterSubject.lastValue?.let {
                        counterSubject.onNext(dataUpdate.count + it)
                    }
                }
                DataUpdate.CashOutDataUpdate -> {
                    // A cash-out lowers the count by one.
                    counterSubject.lastValue?.let {
                        counterSubject.onNext(it - 1)
                    }
                }
                else -> Unit
            }
        }
    }

    internal fun requestOpenBetCount() {
        // Runs a one-off load on the IO dispatcher. Only a successful result is pushed, so a
        // failure leaves the last count unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            Result.of { counterService.loadCount().count }
                .ifSuccess { counter: Int ->
                    counterSubject.onNext(counter)
                }
        }
    }
}
