package pm.tech.sport.bets

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.placement.domain.MaxPossibleCoefficientCalculator
import pm.tech.sport.placement.ui.bets.AmountState
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.HelperTextMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers.ParlayOddCalculator
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.GetCombinationCount
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers.SystemOddCalculator

/**
 * The rules the slip's stake field, odds and possible win rest on: the helper line under the stake,
 * the combined odds of express and system bets, and the tax on winnings.
 */
@RunWith(RobolectricTestRunner::class)
class BetRulesTest {

    private val resources = ResourcesRepository(RuntimeEnvironment.getApplication())

    @Test
    fun stakeLineShowsThePossibleWinOrWhatIsMissing() {
        val helper = HelperTextMapper(resources)
        assertEquals("Possible win: 25.00 EUR", helper.buildHelperText(AmountState.Data("10"), 2.5, 1.0, "EUR"))
        assertEquals("The minimum stake is 1.50", helper.buildHelperText(AmountState.Data("1"), 2.5, 1.5, "EUR"))
        assertEquals("Enter a stake", helper.buildHelperText(AmountState.Data("ten"), 2.5, 1.0, "EUR"))
        assertEquals("Enter a stake", helper.buildHelperText(AmountState.Clean, 2.5, 1.0, "EUR"))
        // A free bet's stake is not paid back: only the net win shows.
        assertEquals("Possible win: 15.00 EUR", helper.buildHelpTextForFreeBet(10.0, 2.5, "EUR"))
    }

    @Test
    fun expressOddsMultiplyAndSystemOddsAverageTheirCombinations() {
        assertEquals(9.0, ParlayOddCalculator().getTotalOdd(listOf(1.5, 2.0, 3.0)), 1e-9)
        assertEquals(2000.0, ParlayOddCalculator().getTotalOdd(listOf(50.0, 50.0)), 1e-9)

        val system = SystemOddCalculator(MaxPossibleCoefficientCalculator())
        // 2 of 3: (2*3 + 2*4 + 3*4) / 3
        assertEquals(26.0 / 3, system.getTotalOdd(listOf(2.0, 3.0, 4.0), 2), 1e-9)
        assertEquals(6, GetCombinationCount(2, listOf(1.5, 1.6, 1.7, 1.8)).getCombinationsCount())
        assertEquals(4, GetCombinationCount(3, listOf(1.5, 1.6, 1.7, 1.8)).getCombinationsCount())
    }

    @Test
    fun taxIsTakenFromTheProfitOnly() {
        val currency = SportCurrencyInfo(1, "EUR", "Euro", 1.0, 10.0, null, 0.35)
        val tax = TaxUiMapper(BetsTax.On(0.1f), resources)
        // Stake 10 at 3.0: win 30, profit 20, tax 2, paid 28.
        val paid = tax.map(TaxUiMapper.BetInfo(10.0, 3.0, false), currency)!!
        assertEquals("-2.00 EUR", paid.taxSum)
        assertEquals("28.00 EUR", paid.earningsSum)
        // A free bet of 10 at 3.0 wins 20 net, all of it profit.
        val free = tax.map(TaxUiMapper.BetInfo(10.0, 3.0, true), currency)!!
        assertEquals("-2.00 EUR", free.taxSum)
        assertEquals("18.00 EUR", free.earningsSum)
        // Two singles are taxed each on its own, then summed.
        val both = tax.map(listOf(TaxUiMapper.BetInfo(10.0, 3.0, false), TaxUiMapper.BetInfo(10.0, 0.5, false)), currency)!!
        assertEquals("-2.00 EUR", both.taxSum)
        assertNull(TaxUiMapper(BetsTax.Off, resources).map(TaxUiMapper.BetInfo(10.0, 3.0, false), currency))
    }
}
