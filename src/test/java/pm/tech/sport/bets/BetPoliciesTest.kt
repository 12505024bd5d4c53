/*
 * Drives the odds-change and cash-out policy view models through the started bets module and
 * checks the outcome against the test server's user state. Each test first sets its policy to
 * false and moves the price on the server unseen through oddsMoveUnseen, then expects a refusal
 * with nothing recorded for the user. It then sets the policy to true and repeats the same action,
 * which must go through at the moved price. The environment is started per test instance and
 * stopped in tearDown.
 */
package pm.tech.sport.bets

import com.tordedor.pmcommon.ui.ScreenState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.Recorder
import pm.tech.sport.TestScreen
import pm.tech.sport.cashout.entities.CashOutResultAlertModel
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import pm.tech.sport.history.ui.bets.history.BetStatus
import pm.tech.sport.history.ui.bets.history.CashOutStatus
import pm.tech.sport.offMain
import pm.tech.sport.placement.ui.bets.PlaceBetDialogError
import pm.tech.sport.placement.ui.bets.quickbet.QuickBetReceiptController
import pm.tech.sport.placement.ui.bets.quickbet.QuickBetUiUpdateEvent
import pm.tech.sport.viewModelOn
import pm.tech.sport.waitUntil

/**
 * Job: the profile's odds-change and cash-out policies - whether a bet or a cash-out goes through
 * when the price moved since the app last saw it (the feed's update has not arrived yet).
 */
@RunWith(RobolectricTestRunner::class)
class BetPoliciesTest {

    /**
     * Started while the instance is built, so BetsComponent is set up before any test asks it for
     * view models; JUnit builds a fresh instance for each test method.
     */
    private val env = BetsTestEnv().start()
    private val screen = TestScreen().resume()

    /**
     * Runs after every test, failed or not, so the recorders and the sport module do not carry
     * over into the next test.
     */
    @After
    fun tearDown() = env.stop()

    /**
     * The live odds move on the server while the app is off the feed: once the server has the
     * app's close (until then it still pushes the move, and the closing socket still delivers it).
     */
    private fun oddsMoveUnseen() {
        // The disconnect runs off the main thread through offMain, and the wait on the server's
        // count must finish before the tick; a tick sent earlier would reach the app over the
        // closing socket, and the app would then see the new price.
        offMain { SportComponent.disconnectSocket() }
        waitUntil { env.server.feedConnections() == 0 }
        // Moves the odds on the server only, so the odd the app holds, and later sends, is the old
        // one.
        env.server.tickFeed()
    }

    @Test
    fun oddsChangePolicyDecidesWhetherAMovedPriceIsTaken() {
        val policy = BetsComponent.viewComponents.oddPolicyComponent.viewModelOn(screen)
        // The wait that follows confirms the view model took the new setting before any bet is
        // placed.
        policy.changeOddChangePolicy(false)
        waitUntil { policy.oddPolicyNameLiveData.value == false }
        val quick = BetsComponent.viewComponents.quickBetComponent.viewModelOn(screen)
        env.tapOdds("1001")
        // The price the app holds before the move; single() relies on start() having emptied the
        // slip, so the tap added exactly one outcome.
        val seen = BetsComponent.api.outcomeRepository.getOutcomes().single().odd
        waitUntil { quick.outcome.value is QuickBetUiUpdateEvent.EditableState }
        // The move comes after the quick bet reached its editable state, so the quick bet already
        // holds the old price.
        oddsMoveUnseen()

        // (The outcome's feed updates can show over the error at once: each state as it is shown.)
        val shown = mutableListOf<QuickBetUiUpdateEvent>()
        quick.outcome.observeForever { shown += it }
        // A stake of 10 is within the 1000 balance and above the 1.0 minimum from DEFAULT_CONFIG,
        // so the only ground left for refusal is the moved price.
        quick.placeBet(amountParam = 10.0) {}
        waitUntil { shown.any { it is QuickBetUiUpdateEvent.BetPlaceError } }
        assertEquals(PlaceBetDialogError.OddChange, shown.filterIsInstance<QuickBetUiUpdateEvent.BetPlaceError>().first().error)
        assertTrue(env.user.bets.isEmpty())

        policy.changeOddChangePolicy(true)
        waitUntil { policy.oddPolicyNameLiveData.value == true }
        // The recording starts before placeBet, so the receipt that placement emits can be
        // awaited.
        val receipts = Recorder(QuickBetReceiptController.observableReceiptEvent())
        quick.placeBet(amountParam = 10.0) {}
        receipts.await { it != null }
        val bet = env.user.bets.single()
        // The bet's odd differs from the odd seen before the move, so the server took its moved
        // price.
        assertTrue(Math.abs(bet.odd - seen) > 0.001)
        receipts.stop()
    }

    @Test
    fun cashOutPolicyDecidesWhetherAMovedAmountIsTaken() {
        env.tapOdds("1001")
        val outcome = BetsComponent.api.outcomeRepository.getOutcomes().single()
        // The 100 stake is placed through the outcome aggregator, off the main thread, without
        // going through the quick bet UI.
        offMain { runBlocking { BetsComponent.internal.placeBetApiComponent.outcomeAggregator().placeSingleBet(outcome, 100.0) } }
        val history = offMain { runBlocking { BetsComponent.viewComponents.betHistoryComponent.getBetHistoryApi(BetStatus.NON_CALCULATED) } }
        val states = Recorder(history.observeBetHistories())
        history.loadData()
        val bet = (states.await { it is ScreenState.Success } as ScreenState.Success).data
            .filterIsInstance<BetHistoryItemUIModel>().single()
        val details = BetsComponent.viewComponents.betInfoComponent.viewModelOn(screen)
        details.init(bet)
        waitUntil { details.cashOutLiveData.value?.cashOutStatus == CashOutStatus.AVAILABLE }
        val results = Recorder(history.observeCashOutResult())
        val policy = BetsComponent.viewComponents.cashOutPolicyComponent.viewModelOn(screen)
        policy.changeCashoutPolicy(false)
        // The cash-out amount now moves on the server while the cash-out policy is off.
        oddsMoveUnseen()

        // A cash-out takes two clicks: the first one asks for confirmation, the second one
        // confirms. before marks where the new result will land: the first call reads values[0]
        // and the second reads values[1].
        fun cashOut(): CashOutResultAlertModel {
            val before = results.values.size
            details.handleCashOutClick(bet.copy(cashoutModel = details.cashOutLiveData.value))
            waitUntil { details.cashOutLiveData.value?.cashOutStatus == CashOutStatus.WAITING_CONFIRMATION }
            details.handleCashOutClick(bet.copy(cashoutModel = details.cashOutLiveData.value))
            waitUntil { results.values.size > before }
            return results.values[before]
        }

        assertTrue(cashOut() is CashOutResultAlertModel.CashOutChangedModel)
        assertTrue(env.user.bets.single().cashedOut == null)

        // Unlike the false case, this wait ensures the new policy is in place before the second
        // cash-out.
        policy.changeCashoutPolicy(true)
        waitUntil { policy.cashOutPolicyNameLiveData.value == true }
        assertTrue(cashOut() is CashOutResultAlertModel.SuccessCashOutModel)
        assertFalse(env.user.bets.single().cashedOut == null)
        states.stop()
        results.stop()
    }
}
