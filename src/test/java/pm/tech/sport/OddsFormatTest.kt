package pm.tech.sport

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.common.formatter.CoefficientsFormant
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.details.markets.outcomes.models.ThreeOutcomesUiModel

/**
 * Job: the odds format the user picks in the profile, and the odds the line shows in it.
 */
@RunWith(RobolectricTestRunner::class)
class OddsFormatTest {

    private val env = SportTestEnv().start()

    @After
    fun tearDown() = env.stop()

    @Test
    fun pickedFormatIsShownAndOddsFollowIt() {
        val screen = TestScreen().resume()
        val setting = SportComponent.viewComponents.changeOddsFormatComponent.viewModelOn(screen)
        waitUntil { setting.coefficientFormatNameLiveData.value != null }
        assertEquals("Decimal", setting.coefficientFormatNameLiveData.value)
        val invalidations = Recorder(SportComponent.api.observeInvalidateCacheActions())

        setting.currentCoefficientsFormat = CoefficientsFormant.FRACTIONAL
        waitUntil { setting.coefficientFormatNameLiveData.value == "Fractional" }
        // The app drops what it cached with the old format.
        waitUntil { invalidations.values.size == 2 }

        val page = openEvent("1001", screen)
        fun threeOutcomes() = page.outcomeRows.value!!.map { it.eventRowUiModel }.filterIsInstance<ThreeOutcomesUiModel>()
        // The market titles can come before the market's outcomes.
        waitUntil { threeOutcomes().isNotEmpty() }
        val result = threeOutcomes().single()
        assertEquals(listOf("1/2", "11/5", "31/10"), listOf(result.first, result.second, result.third).map { it?.odd?.oddText })

        val football = SportLineScreen("1", screen)
        val live = football.choose("live") { it.event("1001") != null }
        assertEquals(listOf("1/2", "11/5", "31/10"), live.event("1001")!!.oddTexts)
    }
}
