/*
 * Checks the player's quality picker end to end: with the control-panel quality button turned on,
 * it loads content and waits for three qualities. It then opens the picker, checks the option
 * titles in order, picks the third option and expects the controller's current quality to carry
 * that option's bitrate.
 */
package tech.galvatix.player

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.provider.model.UmaInputContent

@RunWith(RobolectricTestRunner::class)
class SwitchQualityTest {

    /**
     * Started for each test instance, because JUnit builds a new instance per test, and stopped
     * again in tearDown.
     */
    private val server = startUmaServer()

    @After
    fun tearDown() = stopUmaServer(server)

    @Test
    fun theQualityButtonSwitchesToTheChosenQuality() {
        val (activity, fragment) = showPlayer(UmaConfig.Builder().setHasQualityButtonOnControlPanel(true).build())
        val controller = fragment.playerController
        controller.load(UmaInputContent("1002"))
        // The picker is opened only after three qualities are known, matching the three titles
        // asserted below: Auto plus two.
        waitUntil { controller.availableQualities.size == 3 }

        activity.findViewById<View>(R.id.uma_quality_image)!!.performClick()
        val options = activity.findViewById<RadioGroup>(R.id.uma_radio_group)!!
        val titles = (0 until options.childCount).map { (options.getChildAt(it) as RadioButton).text.toString() }
        assertEquals(listOf("Auto", "360p", "720p"), titles)
        (options.getChildAt(2) as RadioButton).performClick()

        // Child 2 is the 720p option, so the chosen quality's bitrate is expected to be 2,000,000.
        assertEquals(2_000_000, controller.currentQuality?.bitrate)
    }
}
