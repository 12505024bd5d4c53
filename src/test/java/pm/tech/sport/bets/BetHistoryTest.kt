package pm.tech.sport.bets

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.Recorder
import pm.tech.sport.TestScreen
import pm.tech.sport.cashout.entities.CashOutResultAlertModel
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import pm.tech.sport.history.ui.bets.history.BetStatus
import pm.tech.sport.history.ui.bets.history.CashOutRefreshTimer
import pm.tech.sport.history.ui.bets.history.CashOutStatus
import pm.tech.sport.offMain
import pm.tech.sport.viewModelOn
import pm.tech.sport.waitUntil
import com.tordedor.pmcommon.ui.ScreenState
import tech.pm.rxlite.api.BehaviorSubject

/**
 * Jobs: my open bets as the history tab lists them, one bet's details, and cashing a bet out from
 * them (tap, then confirm within the timer) against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BetHistoryTest {

    private val env = BetsTestEnv().start()
    private val screen = TestScreen().resume()

    @After
    fun tearDown() = env.stop()

    /** Places a single bet of the given stake on the event's home win, as the slip's placer does. */
    private fun placeSingle(eventId: String, stake: Double) {
        env.tapOdds(eventId)
        val outcome = BetsComponent.api.outcomeRepository.getOutcomes().last()
        val result = offMain { runBlocking { BetsComponent.internal.placeBetApiComponent.outcomeAggregator().placeSingleBet(outcome, stake) } }
        assertTrue(result.isSuccess)
        BetsComponent.api.outcomeRepository.deleteOutcome(outcome.id)
    }

    @Test
    fun openBetsAreListedAndOneIsCashedOutFromItsDetails() {
        placeSingle("1002", 40.0)
        placeSingle("1201", 20.0)

        val history = offMain { runBlocking { BetsComponent.viewComponents.betHistoryComponent.getBetHistoryApi(BetStatus.NON_CALCULATED) } }
        val states = Recorder(history.observeBetHistories())
        history.loadData()
        val shown = states.await { it is ScreenState.Success && it.data.size == 2 } as ScreenState.Success
        val items = shown.data.filterIsInstance<BetHistoryItemUIModel>()
        // Newest first: the 20 stake, then the 40 one.
        assertEquals(listOf(20.0, 40.0), items.map { it.betSum })
        val bet = items.last()
        assertEquals(env.user.bets.last().id, bet.id)

        val details = BetsComponent.viewComponents.betInfoComponent.viewModelOn(screen)
        details.init(bet)
        waitUntil { details.cashOutLiveData.value?.cashOutStatus == CashOutStatus.AVAILABLE }
        val amount = details.cashOutLiveData.value!!.cashOutAmount!!
        assertEquals(40.0 * 0.95, amount, 0.01)

        val results = Recorder(history.observeCashOutResult())
        details.handleCashOutClick(bet.copy(cashoutModel = details.cashOutLiveData.value))
        waitUntil { details.cashOutLiveData.value?.cashOutStatus == CashOutStatus.WAITING_CONFIRMATION }
        details.handleCashOutClick(bet.copy(cashoutModel = details.cashOutLiveData.value))

        results.await { it is CashOutResultAlertModel.SuccessCashOutModel }
        val cashedOut = env.user.bets.last()
        assertEquals(amount, cashedOut.cashedOut!!, 0.01)
        assertEquals(1000 - 40.0 - 20.0 + amount, env.user.balance, 0.01)
        states.stop()
        results.stop()
    }

    /** A history page that was left restarts no cash-out timer when the connection drops and comes back. */
    @Test
    fun aLeftHistoryPageRestartsNoCashOutTimerWhenTheConnectionComesBack() {
        val history = offMain { runBlocking { BetsComponent.viewComponents.betHistoryComponent.getBetHistoryApi(BetStatus.NON_CALCULATED) } }
        history.onAttach()
        history.onDetach()

        // The connection as the system's network callbacks report it: lost, then back.
        val connection = history.internetConnectionCallback.observable() as BehaviorSubject<Boolean>
        connection.onNext(false)
        connection.onNext(true)
        val timerJob = CashOutRefreshTimer::class.java.getDeclaredField("timerJob").apply { isAccessible = true }
        assertNull(timerJob.get(history.cashOutRefreshTimer))
    }
}
