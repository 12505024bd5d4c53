/*
 * Robolectric tests that run each VIP screen the way its container starts it: the host's start
 * inits the core module, then the screen's component is inited with an event callback and its
 * fragment opened. openAndLoad waits until the fragment's shown texts meet a check, and shownTexts
 * and row read the loaded screen back. Tests then compare the exact texts and click rows or spans.
 * They check the callback's events, the started intents or the calls the server recorded. tearDown
 * destroys every component any of these tests inits, then shuts the host down.
 */
package tech.pm.ams.vip

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.torelocate.InputForm
import tech.pm.ams.vip.domain.ports.VipCallRequestSource
import tech.pm.ams.vip.ui.concierge.ConciergeServiceComponent
import tech.pm.ams.vip.ui.description.VipDescriptionComponent
import tech.pm.ams.vip.ui.description.VipDescriptionEvent
import tech.pm.ams.vip.ui.description.VipDescriptionFragment
import tech.pm.ams.vip.ui.info.VipInfoComponent
import tech.pm.ams.vip.ui.info.VipInfoFragment
import tech.pm.ams.vip.ui.kings.KingsTopComponent
import tech.pm.ams.vip.ui.kings.KingsTopEvent
import tech.pm.ams.vip.ui.kings.KingsTopFragment
import tech.pm.ams.vip.ui.records.WeeklyRecordsComponent
import tech.pm.ams.vip.ui.records.WeeklyRecordsEvent
import tech.pm.ams.vip.ui.records.WeeklyRecordsFragment
import tech.pm.ams.vip.ui.rules.VipRulesComponent
import tech.pm.ams.vip.ui.support.VipSupportCallComponent
import tech.pm.ams.vip.ui.support.VipSupportCallFragment

/**
 * The VIP jobs (59-64) as the app's container screens start them: VipCoreModule.init at start,
 * then each screen's component init and fragment, against the server stand-in. The rules with a
 * status's description and the concierge's shop list go through the app's screens in PromoAppTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class VipJobsTest {

    /**
     * A new host for each test method, so each runs against its own server state.
     */
    private val host = VipTestHost()

    @After
    fun tearDown() {
        VipInfoComponent.destroy()
        VipDescriptionComponent.destroy()
        VipRulesComponent.destroy()
        KingsTopComponent.destroy()
        WeeklyRecordsComponent.destroy()
        ConciergeServiceComponent.destroy()
        VipSupportCallComponent.destroy()
        host.shutdown()
    }

    /**
     * When waitUntil gives up with IllegalStateException, that is rethrown as an AssertionError
     * carrying the screen's shown texts, so the failure shows what loaded instead. The same
     * fragment is returned so calls can chain.
     */
    private fun <F : Fragment> openAndLoad(fragment: F, what: String, shown: (List<String>) -> Boolean): F {
        host.ams.open(fragment)
        try {
            host.ams.waitUntil(what) { shown(host.texts(fragment.requireView())) }
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}: ${host.texts(fragment.requireView())}")
        }
        return fragment
    }

    /**
     * The qualifier is needed because inside a Fragment extension a bare host would resolve to
     * Fragment's own host property.
     */
    private fun Fragment.shownTexts(): List<String> = this@VipJobsTest.host.texts(requireView())

    /**
     * Reads the item view at an adapter position of rvContent; the !! fails when that position has
     * no laid-out holder.
     */
    private fun Fragment.row(position: Int): View =
        requireView().findViewById<RecyclerView>(R.id.rvContent).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun vipInfoShowsTheRowsOfTheInformationSchemeAndOpensTheirLinks() {
        // Two rows: the first has a title colour, an image, a gradient and a link; the second has
        // only a title.
        host.start(information = """{"title":{"text":"VIP club"},"rows":[
            {"title":{"text":"Levels and privileges","color":{"normal":"#FFFFFF"}},"image":{"name":"ic_vip_description_gold"},
             "background":{"gradient":{"angle":90,"colors":["#FFB300","#FFE082"]}},"link":"vip_terms_and_conditions"},
            {"title":{"text":"No link"}}]}""")
        VipInfoComponent.init {}

        val fragment = openAndLoad(VipInfoFragment.newInstance(), "the rows") { "Levels and privileges" in it }

        // The scheme's title must show, and the row without a link is expected to stay off the
        // screen.
        assertTrue(fragment.shownTexts().toString(), "VIP club" in fragment.shownTexts() && "No link" !in fragment.shownTexts())
        fragment.row(0).performClick()
        // The first row's click must start an ACTION_VIEW intent whose data is the row's link
        // under the app's URI scheme.
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("tordedor://vip_terms_and_conditions"), opened.data)
    }

    @Test
    fun vipDescriptionShowsTheStatusPageAndLeadsToTheRules() {
        val events = mutableListOf<VipDescriptionEvent>()
        host.start()
        // Events from the screen are gathered in order through the init callback.
        VipDescriptionComponent.init(VipUserStatus.GOLD) { events += it }

        val fragment = openAndLoad(VipDescriptionFragment.newInstance(), "the description") { "Questions?" in it }

        // The exact list in layout order, as texts walks the views depth first and drops hidden
        // ones.
        assertEquals(
            listOf("VIP club", "Gold", "VIP status", "Privileges of the status", "Privileges", "Manager", "A personal manager",
                "Personal manager", "VIP rules Rules", "Questions?", "Call your manager"),
            fragment.shownTexts()
        )
        // The item at position 5 must be a TextView whose Spanned text holds exactly one
        // ClickableSpan; single() fails on none or several, and clicking it must emit the
        // open-rules event.
        val link = fragment.requireView().findViewById<RecyclerView>(R.id.rvContent).findViewHolderForAdapterPosition(5)!!
            .itemView as TextView
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        assertEquals(listOf(VipDescriptionEvent.OnOpenVipRulesAndConditionsScreenClicked), events)
    }

    @Test
    fun kingsTopRanksThePlayersAndMarksThePlayer() {
        val events = mutableListOf<KingsTopEvent>()
        // The second player is registered before start, so they are on the server when the top
        // loads.
        val other = host.ams.server.state().register("password2", "other@example.test", "+70000000778", 1)
        host.start()
        KingsTopComponent.init { events += it }

        val fragment = openAndLoad(KingsTopFragment.newInstance(), "the ranking") { texts -> texts.any { "(you)" in it } }

        val texts = fragment.shownTexts()
        // The server's state already holds a user under this email, and the test expects their
        // number in the top.
        val ranked = host.ams.server.state().findUser("demo@example.test")!!.number
        // Only the signed-in player's number carries the " (you)" suffix.
        assertTrue(texts.toString(), texts.containsAll(listOf(ranked, "${host.player.number} (you)", other.number)))
        fragment.requireView().findViewById<View>(R.id.tvSubtitle).performClick()
        fragment.row(3).performClick()
        // The events come in click order: the subtitle first, then row 3.
        assertEquals(listOf(KingsTopEvent.OnVipKingsTopInfoClicked, KingsTopEvent.OnGoBetsClicked), events)
    }

    @Test
    fun dailyRecordsShowTheServersRecordsOfTheDay() {
        val events = mutableListOf<WeeklyRecordsEvent>()
        host.start()
        WeeklyRecordsComponent.init { events += it }

        val fragment = openAndLoad(WeeklyRecordsFragment.newInstance(), "the records") { "Jackpot" in it }

        // A player with no bets yet, so every count and amount is zero.
        assertEquals(
            listOf("Daily records", "Parlays of the day", "0 parlays", "Biggest win", "0.0", "Biggest odds", "0.0", "Jackpot", "0.0", "To bets"),
            fragment.shownTexts()
        )
        fragment.row(4).performClick()
        assertEquals(listOf(WeeklyRecordsEvent.OnGoBetsClicked), events)
    }

    @Test
    fun aCallBackRequestReachesTheVipDesk() {
        host.start()
        val activity = host.ams.open(Fragment()).requireActivity()
        // The dialog is shown with source SHOP and the description "Club scarf".
        VipSupportCallFragment.show(activity.supportFragmentManager, VipCallRequestSource.SHOP, "Club scarf")
        host.ams.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("vip-support-call") as VipSupportCallFragment
        val view = dialog.requireView()

        view.findViewById<InputForm>(R.id.ifVipDialog).editText!!.setText("+79001234567")
        // Spinner position 1 is expected to end up as "Viber" in the recorded description.
        view.findViewById<Spinner>(R.id.vipDialogSpinner).setSelection(1)
        view.findViewById<View>(R.id.sendButton).performClick()
        // Any toast means the request has had its answer.
        host.ams.waitUntil("the request") { ShadowToast.getLatestToast() != null }

        val call = host.ams.server.state().vipCalls.single()
        assertEquals(host.player.number, call["userId"])
        assertEquals("+79001234567", call["tel"])
        assertEquals("SHOP", call["source"])
        assertEquals("COM", call["brand"])
        assertEquals("Club scarf | Viber", call["description"])
        assertEquals(host.ams.app.getString(R.string.vip_call_success_dialog_content), ShadowToast.getTextOfLatestToast())
        // After success the dialog is being removed or is already gone.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
