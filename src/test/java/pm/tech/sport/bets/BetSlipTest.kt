/*
 * Places bets through the slip's ordinary, parlay and system view models after tapping odds on the
 * line, and checks each bet's receipt, the bet recorded by the server and the user's balance. It
 * also checks the hot-bet button's amount and title, filling the slip from an outcome link, and a
 * later observer of the slip's outcomes. The environment is started and the slip opened before
 * each test runs. Receipts are read in order from env.awaitReceipt, so a test that places two bets
 * reads the second one at index 1.
 */
package pm.tech.sport.bets

import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.Recorder
import pm.tech.sport.TestScreen
import pm.tech.sport.analytics.models.PlaceBetType
import pm.tech.sport.common.HotBetInfo
import pm.tech.sport.deeplink.SportDeepLinkComponent
import pm.tech.sport.placement.BottomSheetState
import pm.tech.sport.placement.hotbet.HotBetUiModel
import pm.tech.sport.placement.hotbet.HotBetUiModelCreator
import pm.tech.sport.offMain
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetSlipUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.PlaceBetInfo
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.ui.OrdinaryBetEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.ui.ParlayBetEvent
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.ui.SystemBetEvent
import pm.tech.sport.viewModelOn
import pm.tech.sport.waitUntil

/**
 * Jobs: build a bet on the slip from tapped odds and place it - single, express (parlay) and
 * system - each answered by a receipt, the bet kept by the server and the slip emptied; and
 * outcomes added to the slip from a link.
 */
@RunWith(RobolectricTestRunner::class)
class BetSlipTest {

    private val env = BetsTestEnv().start()
    private val screen = TestScreen().resume()

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so env and screen
     * exist here and every test starts with the slip already open.
     */
    init {
        env.openSlip(screen)
    }

    @After
    fun tearDown() = env.stop()

    @Test
    fun singleBetIsPlacedWithItsStakeAndShowsTheReceipt() {
        val slip = BetsComponent.viewComponents.ordinaryComponent.viewModelOn(screen)
        env.tapOdds("1002")
        // single() relies on the slip being empty at start, so the tap added exactly one outcome.
        val outcome = BetsComponent.api.outcomeRepository.getOutcomes().single()

        // The stake goes in as text for this outcome's id, the same way the stake field sends it.
        slip.handleEvent(OrdinaryBetEvent.OutcomeSumChange(outcome.id, "25"))
        waitUntil { (slip.betSlipLiveData.value as? BetSlipUiModel.Data)?.isPlaceBetEnable == true }
        var finished = false
        slip.placeBet(onFinish = { finished = true })

        // With the default after = 0 this returns the first receipt recorded since the environment
        // started.
        val receipt = env.awaitReceipt()
        assertTrue(finished)
        val bet = env.user.bets.first()
        assertEquals(1, bet.type)
        assertEquals(25.0, bet.stake, 0.001)
        assertEquals(outcome.odd, bet.odd, 0.001)
        // The stake is taken from the 1000 starting balance: 1000 - 25 = 975.
        assertEquals(1000 - 25.0, env.user.balance, 0.001)
        val placed = receipt.items.filterIsInstance<ReceiptUiModel.ResultOrdinaryUiModel>().single()
        assertEquals(outcome.outcomeName, placed.betInfo.info.outcome.outcomeName.text)
        // The slip empties asynchronously after placement, so the test waits for it instead of
        // asserting at once.
        waitUntil { BetsComponent.api.outcomeRepository.getOutcomes().isEmpty() }
    }

    @Test
    fun expressAndSystemBetsArePlacedOverTheSlipOutcomes() {
        val parlay = BetsComponent.viewComponents.parlayComponent.viewModelOn(screen)
        val system = BetsComponent.viewComponents.systemComponent.viewModelOn(screen)
        env.tapOdds("1001", "1002")
        parlay.handleEvent(ParlayBetEvent.SumChange("10"))
        waitUntil { (parlay.betSlipLiveData.value as? BetSlipUiModel.Data)?.isPlaceBetEnable == true }
        // The odds are read before placing, because the slip empties once the bet is placed.
        val odds = BetsComponent.api.outcomeRepository.getOutcomes().map { it.odd }
        parlay.placeBet(onFinish = {})

        val parlayReceipt = env.awaitReceipt()
        val express = env.user.bets.first()
        assertEquals(2, express.type)
        // An express bet's odd is the product of its outcomes' odds, compared within 0.01.
        assertEquals(odds.reduce { a, b -> a * b }, express.odd, 0.01)
        val header = parlayReceipt.items.filterIsInstance<ReceiptUiModel.ParlayHeader>().single().betInfo
        assertEquals(2, parlayReceipt.items.filterIsInstance<ReceiptUiModel.SingleOutcome>().size)
        assertTrue(header.amount.text.toString().startsWith("10"))

        // The slip must be empty before the second bet; otherwise the express outcomes would join
        // the system bet.
        waitUntil { BetsComponent.api.outcomeRepository.getOutcomes().isEmpty() }
        env.tapOdds("1001", "1002", "1201")
        // A system of 2 out of the 3 tapped outcomes.
        system.handleEvent(SystemBetEvent.SystemSizeChange(2))
        system.handleEvent(SystemBetEvent.SumChange("30"))
        waitUntil { (system.betSlipLiveData.value as? BetSlipUiModel.Data)?.isPlaceBetEnable == true }
        system.placeBet { }

        // after = 1 skips the express receipt and waits for the system bet's receipt.
        val systemReceipt = env.awaitReceipt(after = 1)
        // The user's bets list the newest bet first; the type 3 check below confirms this is the
        // system bet.
        val placed = env.user.bets.first()
        assertEquals(3, placed.type)
        assertEquals(3, placed.selections.size)
        assertEquals(30.0, placed.stake, 0.001)
        val systemHeader = systemReceipt.items.filterIsInstance<ReceiptUiModel.SystemHeader>().single().betInfo
        assertEquals(PlaceBetInfo.MultiChoiceBet::class, systemHeader::class)
        assertTrue(systemHeader.size!!.contains("2/3"))
        // Both stakes are taken from the starting balance: 1000 - 10 - 30 = 960.
        assertEquals(1000 - 10.0 - 30.0, offMain { env.user.balance }, 0.001)
    }

    @Test
    fun hotBetButtonShowsTheStakeItPlaces() {
        val contract = BetsComponent.externalDependencies.betsContract
        // Only the hot-bet mode amount is set, to a large value with cents, so the title's
        // formatting shows.
        val currency = contract.currency.copy(hotBetInfo = HotBetInfo(modeBet = 1234567.89, medianBet = null))
        val hotBet = HotBetUiModelCreator(BetsComponent.resourcesRepository, contract)
            .create(currency, listOf("1"), PlaceBetType.ORDINARY).first() as HotBetUiModel.WithDefaultAmount
        assertEquals(1234567.89, hotBet.amount, 0.0)
        // The title shows the amount as it is, with no grouping or rounding.
        assertEquals("1234567.89", hotBet.title)
    }

    @Test
    fun outcomesFromALinkFillTheSlipAndOpenIt() {
        // The link names the outcomes the line offers (their keys taken from a tap, then cleared).
        env.tapOdds("1002", "1201")
        val keys = BetsComponent.api.outcomeRepository.getOutcomes()
        // Clearing the slip means every outcome it holds afterwards came from the link.
        offMain { BetsComponent.api.outcomeRepository.deleteAll() }
        // The link is a JSON array with one object per outcome; tradingType is written under the
        // resultKind key, and the value lists are serialised with Gson.
        val link = keys.joinToString(",", "[", "]") {
            """{"eventId":"${it.eventId}","marketType":${it.marketType},"period":${it.period},""" +
                """"resultKind":${it.tradingType},"marketValues":${Gson().toJson(it.marketItemValues)},""" +
                """"outcomeType":${it.outcomeType},"outcomeValues":${Gson().toJson(it.outcomeValues)}}"""
        }
        SportDeepLinkComponent.init(env.sport.shared, "test")
        // The recording starts before the link is handled, so the BET_SLIP_SHOW state is not
        // missed.
        val states = Recorder(BetsComponent.placeBetViewsController.observeBottomSheetState())

        // As the campaign link handler does: add the outcomes, then expand the slip.
        SportDeepLinkComponent.api.handleOutcome(link).subscribe { BetsComponent.placeBetViewsController.expandBet() }

        states.await { it == BottomSheetState.BET_SLIP_SHOW }
        // The outcome ids are compared as sets, so their order on the slip does not matter.
        assertEquals(keys.map { it.outcomeId }.toSet(), BetsComponent.api.outcomeRepository.getOutcomes().map { it.outcomeId }.toSet())
        states.stop()
    }

    /** The slip's outcomes, watched by one more observer once they have come: that one gets them too. */
    @Test
    fun outcomesAlreadyOnTheSlipComeToALaterObserver() {
        env.tapOdds("1002")
        val outcomes = BetsComponent.api.outcomeRepository.observeOutcomes()
        val first = Recorder(outcomes)
        first.await { it.size == 1 }
        // The second recorder subscribes after the outcome arrived and gets it without another
        // tap.
        val later = Recorder(outcomes)
        later.await { it.size == 1 }
        later.stop()
        first.stop()
    }
}
