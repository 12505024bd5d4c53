/*
 * Places quick bets through the quick bet view model on a tapped outcome, and checks the receipt,
 * the bet recorded by the server and the user's balance or free bets. The over-ask test takes two
 * steps: the first placement returns a dialog error with the requested sum, and the second
 * placement, with a FullAmount action, sends the request. The open bets history then shows the
 * decision on that request. Receipts come from the quick bet's own receipt controller and are
 * recorded for each test instance.
 */
package pm.tech.sport.bets

import com.tordedor.pmcommon.ui.ScreenState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.Recorder
import pm.tech.sport.TestScreen
import pm.tech.sport.history.ui.bets.history.BetHistoryItemUIModel
import pm.tech.sport.history.ui.bets.history.BetStatus
import pm.tech.sport.offMain
import pm.tech.sport.overask.ui.model.OverAskUIStatus
import pm.tech.sport.overask.ui.model.OverAskActionType
import pm.tech.sport.placement.ui.bets.PlaceBetDialogError
import pm.tech.sport.placement.ui.bets.quickbet.QuickBetReceiptController
import pm.tech.sport.placement.ui.bets.quickbet.QuickBetUiUpdateEvent
import pm.tech.sport.viewModelOn
import pm.tech.sport.waitUntil

/**
 * Jobs: the one-tap quick bet on a tapped outcome, the same bet with the user's free bet, and a
 * stake above the limit sent as an over-ask request, whose decision the open bets then show.
 */
@RunWith(RobolectricTestRunner::class)
class QuickBetTest {

    private val env = BetsTestEnv().start()
    private val screen = TestScreen().resume()
    /**
     * Created after env has started, since property initialisers run in order; the quick bet's
     * receipts are recorded apart from the slip's.
     */
    private val receipts = Recorder(QuickBetReceiptController.observableReceiptEvent())

    @After
    fun tearDown() {
        // The recorder is stopped before the environment it depends on.
        receipts.stop()
        env.stop()
    }

    /**
     * The quick bet as the bottom navigation starts it (before any tap), then the tap on the odds
     * that it shows.
     */
    private fun quickBetOn(eventId: String) = BetsComponent.viewComponents.quickBetComponent.viewModelOn(screen).also { quick ->
        env.tapOdds(eventId)
        // The quick bet is editable only once it has received the tapped outcome.
        waitUntil { quick.outcome.value is QuickBetUiUpdateEvent.EditableState }
    }

    @Test
    fun quickBetPlacesTheStakeOnTheTappedOutcome() {
        val quick = quickBetOn("1002")
        val odd = BetsComponent.api.outcomeRepository.getOutcomes().single().odd

        quick.placeBet(amountParam = 15.0) {}

        val receipt = receipts.await { it != null }
        val bet = env.user.bets.first()
        assertEquals(15.0, bet.stake, 0.001)
        assertEquals(odd, bet.odd, 0.001)
        // The 15 stake comes out of the 1000 starting balance: 1000 - 15 = 985.
        assertEquals(985.0, env.user.balance, 0.001)
        assertTrue(receipt.toString().contains("15"))
        waitUntil { BetsComponent.api.outcomeRepository.getOutcomes().isEmpty() }
    }

    @Test
    fun freeBetPaysTheStakeInsteadOfTheBalance() {
        val quick = quickBetOn("1002")
        // The user's free bets must load before one can be selected.
        waitUntil { quick.freeBetItems.isNotEmpty() }

        quick.changeFreeBetStatus(true)
        waitUntil { quick.selectedFreeBetUI.value != null }
        // No amount is passed here; the stake of 50 asserted below comes from the selected free
        // bet.
        quick.placeBet {}

        receipts.await { it != null }
        val bet = env.user.bets.first()
        assertTrue(bet.freeBet)
        assertEquals(50.0, bet.stake, 0.001)
        // The balance stays at 1000 and the free bet is used up.
        assertEquals(1000.0, env.user.balance, 0.001)
        assertTrue(env.user.freeBets.isEmpty())
    }

    @Test
    fun stakeAboveTheLimitBecomesAnOverAskRequest() {
        // The balance is raised so the stake cannot be refused for lack of funds; the only refusal
        // left is the stake limit.
        env.user.balance = 100_000.0
        val quick = quickBetOn("1002")

        quick.placeBet(amountParam = 20_000.0) {}

        waitUntil { quick.outcome.value is QuickBetUiUpdateEvent.BetPlaceError }
        val dialog = (quick.outcome.value as QuickBetUiUpdateEvent.BetPlaceError).error
            as PlaceBetDialogError.DialogOverAskRequest
        assertEquals(20_000.0, dialog.overAskSum, 0.001)
        assertTrue(env.user.bets.isEmpty())

        // The second placement sends the full requested sum as an over-ask request.
        quick.placeBet(overAskActionType = OverAskActionType.FullAmount(dialog.overAskSum)) {}

        receipts.await { it != null }
        val request = env.user.bets.first()
        // Status 0 on the server means the request was recorded but not yet decided.
        assertEquals(0, request.overAskStatus)
        assertEquals(20_000.0, request.stake, 0.001)

        // The open bets show the request, then the decision the module checks for (up to twice
        // the limit is approved).
        val history = offMain { runBlocking { BetsComponent.viewComponents.betHistoryComponent.getBetHistoryApi(BetStatus.NON_CALCULATED) } }
        val states = Recorder(history.observeBetHistories())
        history.loadData()
        // The history is polled until its single bet shows the request as approved, then status 1
        // on the server is checked to match.
        states.await { state ->
            (state as? ScreenState.Success)?.data?.filterIsInstance<BetHistoryItemUIModel>()
                ?.singleOrNull()?.overAskData?.overAskStatus == OverAskUIStatus.APPROVED
        }
        assertEquals(1, env.user.bets.single().overAskStatus)
        states.stop()
    }
}
