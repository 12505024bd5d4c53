package com.tordedor.util

import com.renbelor.mvp.model.history.BetHistoryItem
import com.renbelor.mvp.model.history.BetItem
import com.renbelor.mvp.model.history.enums.BetKind
import com.renbelor.mvp.model.history.enums.BetState
import com.renbelor.util.PrefUtils
import com.tordedor.mvp.model.mapper.BetHistoryMapper
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the older screens show bets and odds by. */
@RunWith(RobolectricTestRunner::class)
class OldStackRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun item(kind: BetKind, denominator: Double, vararg odds: Float) = BetHistoryItem().apply {
        id = 7
        betKind = kind
        betState = BetState.NonCalculated
        betSum = 10f
        profit = 0f
        odd = odds.fold(1f) { a, b -> a * b }
        createdOn = Date(1_600_000_000_000L)
        this.denominator = denominator
        betItems = odds.map { o -> BetItem().apply { odd = o; marketName = "m"; outcomeName = "o"; gameStart = Date(); competitorNames = listOf("A", "B") } }
    }

    /** The possible win of an open bet, as the history row shows it, from the history page the server sends. */
    @Test
    fun possibleWinOfOpenBetsByKind() {
        Locale.setDefault(Locale.US)
        val mapper = BetHistoryMapper(context)
        // a 2/3 system: the mean of its combinations' odds, (2*3 + 2*4 + 3*4) / 3, times the stake
        val system = mapper.transform(listOf(item(BetKind.System, 2.0, 2f, 3f, 4f))).single()
        assertEquals("86.67", StringUtils.formatExpectedWin(system))
        val express = mapper.transform(listOf(item(BetKind.Express, 2.0, 2f, 3f))).single()
        assertEquals("60.00", StringUtils.formatExpectedWin(express))
        val single = mapper.transform(listOf(item(BetKind.Ordinar, 1.0, 1.5f))).single()
        assertEquals("15.00", StringUtils.formatExpectedWin(single))
    }

    /** The odds format picked on the account page changes how every odd reads. */
    @Test
    fun oddsFormats() {
        Locale.setDefault(Locale.US)
        fun shown(format: String, odd: Float?): String {
            PrefUtils.storeOddFormat(context, format)
            return StringUtils.formatOdd(context, odd)
        }
        assertEquals("2.50", shown("decimal", 2.5f))
        assertEquals("150.00", shown("american", 2.5f))
        assertEquals("-200.00", shown("american", 1.5f))
        assertEquals("1.50", shown("hong_kong", 2.5f))
        // the nearest listed fraction; a tie goes to the higher one
        assertEquals("8/11", shown("fractional", 1.74f))
        assertEquals("1/100", shown("fractional", 1.001f))
        assertEquals("13/20", shown("fractional", 1.65f))
        assertEquals("100/1", shown("fractional", 101f))
        assertEquals("", shown("decimal", null as Float?))
    }
}
