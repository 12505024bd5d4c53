package pm.tech.sport

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.deeplink.SportDeepLinkComponent

/**
 * Job: a campaign link naming outcomes puts them in the bet slip (the app inits the deep-link
 * component beside the module and hands it the link's outcomes).
 */
@RunWith(RobolectricTestRunner::class)
class OutcomeDeepLinkTest {

    private val env = SportTestEnv().start()

    /** The slip's database is the module's one for the whole run: the next test finds it empty. */
    @After
    fun tearDown() {
        offMain { env.shared.outcomesComponent.outcomeRepository().rewriteOutcomes(emptyList()) }
        env.stop()
    }

    @Test
    fun linkedOutcomesGoIntoTheBetSlipWithTheirLineData() {
        SportDeepLinkComponent.init(env.shared, "test")
        val link = """[{"eventId":"1001","marketType":1,"period":0,"resultKind":1,"outcomeType":2,"outcomeValues":[]},""" +
            """{"eventId":"1201","marketType":2,"period":0,"resultKind":1,"marketValues":["2.5"],"outcomeType":4,"outcomeValues":[]}]"""

        Recorder(SportDeepLinkComponent.api.handleOutcome(link)).await { true }

        val slip = offMain { env.shared.outcomesComponent.outcomeRepository().getOutcomes() }
        assertEquals(listOf("1001", "1201"), slip.map { it.eventId })
        assertEquals(listOf(3.2, 1.85), slip.map { it.odd })
        assertEquals(listOf("1001-1-2", "1201-2-4"), slip.map { it.marketLineItemId })
    }
}
