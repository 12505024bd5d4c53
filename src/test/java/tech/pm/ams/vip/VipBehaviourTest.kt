/*
 * Robolectric tests for the VIP screens' rules through a VipTestHost made fresh for each test.
 * Each test starts the host, which signs the player in, pushes the remote config and inits the
 * core module. It then inits one screen's component, opens that screen's fragment and polls with
 * waitUntil until the views reach the awaited state. Remote config pushed while a screen is open,
 * a shadowed network and a shut server decide what the screens show. After each test, tearDown
 * destroys the components these tests init before it shuts the host down.
 */
package tech.pm.ams.vip

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tordedor.pmcommon.integration.Brand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.ports.VipCallRequestSource
import tech.pm.ams.vip.torelocate.InputForm
import tech.pm.ams.vip.ui.description.VipDescriptionComponent
import tech.pm.ams.vip.ui.description.VipDescriptionFragment
import tech.pm.ams.vip.ui.kings.KingsTopComponent
import tech.pm.ams.vip.ui.kings.KingsTopFragment
import tech.pm.ams.vip.ui.rules.VipRulesComponent
import tech.pm.ams.vip.ui.rules.VipRulesFragment
import tech.pm.ams.vip.ui.support.VipSupportCallComponent
import tech.pm.ams.vip.ui.support.VipSupportCallFragment
import tech.pm.ams.vip.ui.view.IndVipProgressView
import tech.pm.ams.common.R as CommonR

/**
 * The rules the VIP jobs rest on: the player's status from the server as the remote config lets
 * it show, the connection and server errors and the retry, what the server has nothing for, and
 * the call-back form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class VipBehaviourTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own host, server
     * state and account.
     */
    private val host = VipTestHost()

    @After
    fun tearDown() {
        // Every component these tests init is destroyed, whether or not the test used it, so the
        // next test's init does not meet one left over.
        VipRulesComponent.destroy()
        VipDescriptionComponent.destroy()
        KingsTopComponent.destroy()
        VipSupportCallComponent.destroy()
        host.shutdown()
    }

    /** The profile header's place for the VIP progress. */
    class ProgressHost : Fragment() {
        /**
         * The fragment's whole view is the progress view, so the test can read VIP being switched
         * off from the view's own visibility.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            IndVipProgressView(requireContext())
    }

    /**
     * A getter, so each use reads the service from the host's app; the tests shadow its active
     * network.
     */
    private val connectivity get() = host.ams.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Builds the VIPSettings JSON; vipSettings(true, false) gives
     * {"vipAvailability":true,"vipProgressAvailability":false}, without the top bar badge key the
     * host's default has.
     */
    private fun vipSettings(available: Boolean, progress: Boolean) =
        """{"vipAvailability":$available,"vipProgressAvailability":$progress}"""

    @Test
    fun theProfileShowsTheServersStatusAsTheRemoteConfigAllows() {
        host.start(vipSettings = vipSettings(available = true, progress = true))
        val view = host.ams.open(ProgressHost()).requireView()
        val progress = view.findViewById<ProgressBar>(R.id.pbStatus)

        // Both the view and its bar must be shown; the two level labels come from the server's
        // answer for the registered player.
        host.ams.waitUntil("the progress") { view.visibility == View.VISIBLE && progress.visibility == View.VISIBLE }
        assertEquals("Gold", view.findViewById<TextView>(R.id.tvStartLevel).text.toString())
        assertEquals("Platinum", view.findViewById<TextView>(R.id.tvEndLevel).text.toString())

        // Pushed while the view stays open: with progress off, the test expects the medal and
        // title in place of the bar, with no reopening.
        host.ams.remoteConfig.onNext(mapOf("VIPSettings" to vipSettings(available = true, progress = false)))
        host.ams.waitUntil("the medal") { view.findViewById<View>(R.id.medalImage).visibility == View.VISIBLE }
        assertEquals("Gold", view.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.GONE, progress.visibility)

        // With availability off as well, the whole view is expected to go.
        host.ams.remoteConfig.onNext(mapOf("VIPSettings" to vipSettings(available = false, progress = false)))
        host.ams.waitUntil("VIP switched off") { view.visibility == View.GONE }
    }

    @Test
    fun withoutAConnectionTheScreenSaysSoAndLoadsOnRetry() {
        // The network is taken away before start, so the rules screen's first load already finds
        // no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        host.start()
        VipRulesComponent.init {}
        val view = host.ams.open(VipRulesFragment.newInstance()).requireView()
        val error = view.findViewById<ViewGroup>(R.id.errorView)

        host.ams.waitUntil("the error") { error.visibility == View.VISIBLE }
        // The message is the error view's shown texts, so a failing run prints what was on screen.
        assertTrue(host.texts(error).toString(), host.ams.app.getString(CommonR.string.ams_error_no_internet_title) in host.texts(error))

        // A connected Wi-Fi network is put back before the retry, so the retry's load can reach
        // the server.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        // findButton returns the first Button under the error view, searched depth first, which is
        // the retry.
        error.findButton().performClick()
        host.ams.waitUntil("the rules") { "Who can join" in host.texts(view) }
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun whatTheServerHasNothingForShowsAsEmptyAndAServerOutOfReachAsNoConnection() {
        host.start()
        // For SILVER the server has no description, and the screen must show its empty text rather
        // than the error view.
        VipDescriptionComponent.init(VipUserStatus.SILVER) {}
        val description = host.ams.open(VipDescriptionFragment.newInstance()).requireView()
        host.ams.waitUntil("the empty description") { description.findViewById<View>(R.id.tvEmptyContent).visibility == View.VISIBLE }
        assertEquals(View.GONE, description.findViewById<View>(R.id.errorView).visibility)

        // A player the server doesn't know: no kings top for them (404) is an empty top.
        host.ams.account.signIn("999999", null, null)
        KingsTopComponent.init {}
        val kings = host.ams.open(KingsTopFragment.newInstance()).requireView()
        host.ams.waitUntil("the empty top") { kings.findViewById<View>(R.id.tvEmptyContent).visibility == View.VISIBLE }

        // With the server shut, the rules screen is expected to show the same no-internet title as
        // with no network at all.
        host.ams.server.shutdown()
        VipRulesComponent.init {}
        val rules = host.ams.open(VipRulesFragment.newInstance()).requireView()
        val error = rules.findViewById<ViewGroup>(R.id.errorView)
        host.ams.waitUntil("the error") { error.visibility == View.VISIBLE }
        assertTrue(host.texts(error).toString(), host.ams.app.getString(CommonR.string.ams_error_no_internet_title) in host.texts(error))
    }

    /**
     * The empty fragment serves only to get an activity whose fragment manager shows the dialog.
     * idle lets the dialog's view be created before it is looked up under the tag
     * "vip-support-call"; the cast fails if that tag holds another fragment.
     */
    private fun showCallBack(source: VipCallRequestSource, description: String?): View {
        val activity = host.ams.open(Fragment()).requireActivity()
        VipSupportCallFragment.show(activity.supportFragmentManager, source, description)
        host.ams.idle()
        return (activity.supportFragmentManager.findFragmentByTag("vip-support-call") as VipSupportCallFragment).requireView()
    }

    /**
     * A null phone or channel leaves that field as it is, so a form that kept earlier values can
     * be sent unchanged. The first idle lets the form see the input before the click, and the
     * second lets the click's work run.
     */
    private fun View.send(phone: String?, channel: Int?) {
        phone?.let { findViewById<InputForm>(R.id.ifVipDialog).editText!!.setText(it) }
        channel?.let { findViewById<Spinner>(R.id.vipDialogSpinner).setSelection(it) }
        host.ams.idle()
        findViewById<View>(R.id.sendButton).performClick()
        host.ams.idle()
    }

    @Test
    fun theCallBackFormSendsNothingWithoutANumberOrAChannel() {
        host.start()
        val form = showCallBack(VipCallRequestSource.SUPER_MENU, null)

        // A bare "+" fails the number check, and the test expects the error on the input form, not
        // a request.
        form.send(phone = "+", channel = 2)
        assertEquals(host.ams.app.getString(R.string.incorrect_user_phone_number), form.findViewById<InputForm>(R.id.ifVipDialog).error)

        // With a valid number, position 0 of the spinner counts as no channel chosen, and the
        // error goes on the selected item's TextView.
        form.send(phone = "+79001234567", channel = 0)
        val channel = form.findViewById<Spinner>(R.id.vipDialogSpinner).selectedView as TextView
        assertEquals(host.ams.app.getString(R.string.vip_dialog_select_contact_channel), channel.error)
        // Neither attempt may have reached the server.
        assertTrue(host.ams.server.state().vipCalls.isEmpty())
    }

    @Test
    fun aCallBackGoesUnderItsBrandOrCOMAndTheNextFormKeepsTheNumberAndChannel() {
        // The brand is set before start so that the first request goes under KZ.
        host.ams.account.brand = Brand.KZ
        host.start()
        showCallBack(VipCallRequestSource.SUPER_MENU, null).send(phone = "+77001234567", channel = 4)
        host.ams.waitUntil("the first request") { ShadowToast.shownToastCount() == 1 }
        assertEquals(host.ams.app.getString(R.string.vip_call_success_dialog_content), ShadowToast.getTextOfLatestToast())

        // The brand is switched between the forms; the server is expected to record COM for it,
        // not RU.
        host.ams.account.brand = Brand.RU
        val next = showCallBack(VipCallRequestSource.SHOP, "Match tickets")
        // The second form opens with the number and channel sent last, so send(null, null) posts
        // them again.
        assertEquals("+77001234567", next.findViewById<InputForm>(R.id.ifVipDialog).text)
        assertEquals(host.ams.app.getString(R.string.vip_dialog_call), next.findViewById<Spinner>(R.id.vipDialogSpinner).selectedItem)
        next.send(phone = null, channel = null)
        host.ams.waitUntil("the second request") { ShadowToast.shownToastCount() == 2 }

        val calls = host.ams.server.state().vipCalls
        assertEquals(listOf("KZ", "COM"), calls.map { it["brand"] })
        assertEquals(listOf("SUPER_MENU", "SHOP"), calls.map { it["source"] })
        // The description is the channel's text alone without a given description, and the
        // description, " | " and then the channel's text with one.
        assertEquals(listOf("Phone call", "Match tickets | Phone call"), calls.map { it["description"] })
        assertEquals(listOf("+77001234567", "+77001234567"), calls.map { it["tel"] })
    }

    /**
     * Depth first: runCatching swallows the "no button" thrown for a child group without one, so
     * the search goes on to the next sibling. The return inside it returns from the outer call
     * once a button is found, and error() throws IllegalStateException when none is found.
     */
    private fun ViewGroup.findButton(): Button {
        for (i in 0 until childCount) {
            when (val child = getChildAt(i)) {
                is Button -> return child
                is ViewGroup -> runCatching { return child.findButton() }
            }
        }
        error("no button")
    }
}
