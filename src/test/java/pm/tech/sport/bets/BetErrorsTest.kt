package pm.tech.sport.bets

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.TestScreen
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.PlaceBetDialogError
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetSlipUiModel
import pm.tech.sport.placement.ui.bets.quickbet.QuickBetUiUpdateEvent
import pm.tech.sport.viewModelOn
import pm.tech.sport.waitUntil

/**
 * The error branches placement rests on: a stake the balance does not cover (the server refuses,
 * the user is sent to deposit), an express the server refuses, and a system the slip does not
 * let the user place.
 */
@RunWith(RobolectricTestRunner::class)
class BetErrorsTest {

    private val env = BetsTestEnv().start()
    private val screen = TestScreen().resume()

    @After
    fun tearDown() = env.stop()

    @Test
    fun stakeAboveTheBalanceLeadsToDeposit() {
        val quick = BetsComponent.viewComponents.quickBetComponent.viewModelOn(screen)
        env.tapOdds("1002")
        waitUntil { quick.outcome.value is QuickBetUiUpdateEvent.EditableState }

        // The error stands only until the quick bet's next update (a feed change may follow at
        // once): every state it shows, kept.
        val shown = mutableListOf<QuickBetUiUpdateEvent>()
        quick.outcome.observeForever { shown += it }
        quick.placeBet(amountParam = 5_000.0) {}

        waitUntil { shown.any { it is QuickBetUiUpdateEvent.BetPlaceError } }
        assertEquals(
            PlaceBetDialogError.DialogWithDeposit(R.string.place_bet_error_on_enough_title, R.string.place_bet_error_on_enough_text),
            shown.filterIsInstance<QuickBetUiUpdateEvent.BetPlaceError>().first().error
        )
        assertTrue(env.user.bets.isEmpty())
        assertEquals(1000.0, env.user.balance, 0.001)
    }

    @Test
    fun expressOnOneEventIsRefusedAndASystemOfTwoCannotBePlaced() {
        env.openSlip(screen)
        val parlay = BetsComponent.viewComponents.parlayComponent.viewModelOn(screen)
        val system = BetsComponent.viewComponents.systemComponent.viewModelOn(screen)
        env.tapOdds("1002", index = 0)
        env.tapOdds("1002", index = 2)
        waitUntil { (parlay.betSlipLiveData.value as? BetSlipUiModel.Data)?.isPlaceBetEnable == true }

        // The error model stands only until the slip's next update (a feed change may follow at
        // once): every model the slip shows, kept.
        val shown = mutableListOf<BetSlipUiModel>()
        parlay.betSlipLiveData.observeForever { shown += it }
        parlay.placeBet(onFinish = {})

        waitUntil { shown.any { it is BetSlipUiModel.Error } }
        assertEquals(
            PlaceBetDialogError.TextError(R.string.a_bet_cannot_contain_more_than_one_outcome_from_one_event),
            shown.filterIsInstance<BetSlipUiModel.Error>().first().error
        )
        assertTrue(env.user.bets.isEmpty())

        BetsComponent.api.outcomeRepository.deleteOutcome(BetsComponent.api.outcomeRepository.getOutcomes().last().id)
        env.tapOdds("1201")
        waitUntil { (system.betSlipLiveData.value as? BetSlipUiModel.Data)?.commonError?.addButtonIsVisible == true }
        val tooFew = system.betSlipLiveData.value as BetSlipUiModel.Data
        assertEquals(
            env.sport.app.getString(R.string.betslip_error_system_must_have_at_least_three_bets),
            tooFew.commonError!!.commonErrorText
        )
        assertFalse(tooFew.isPlaceBetEnable)
    }
}
