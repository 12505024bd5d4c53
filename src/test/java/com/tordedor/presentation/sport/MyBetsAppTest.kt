package com.tordedor.presentation.sport

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tordedor.R
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.presentation.ScreensAppRun.hasText
import com.tordedor.presentation.history.bets.UserBetsFragment
import com.tordedor.presentation.sport.userbets.BetInfoFragment
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubserver.State

/**
 * The signed-in player's bets on the My bets tab as the app lists them from the server
 * stand-in, and a parlay's details from its row (32). (A class of its own: in one JVM after
 * SportListsAppTest's signed-in method the list stayed empty, and before it that method's
 * championship star did not show; cause not found.)
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = TestAndroidApplication::class)
class MyBetsAppTest : SportListsAppRun() {

    /** A bet of [user] on the home wins of [eventIds], placed with the server's bet slip (as the app's slip sends it). */
    private fun placeBet(user: State.User, betType: Int, amount: Double, vararg eventIds: String) {
        val keys = eventIds.map { mapOf("eventId" to it, "lineItemId" to "$it-1-1", "odds" to 1.0) }
        // Any odds taken (policy 2): the slip's price is not what this test is about.
        val body = Gson().toJson(mapOf("betType" to betType, "amount" to amount, "oddsChangePolicy" to 2, "externalKeys" to keys))
        val connection = URL(ScreensAppRun.server.baseUrl() + "api/v3/betslip/placebet").openConnection() as HttpsURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer " + ScreensAppRun.server.state().issueToken(user))
        connection.outputStream.use { it.write(body.toByteArray()) }
        check(connection.responseCode == 200) { connection.errorStream?.reader()?.readText().orEmpty() }
        connection.disconnect()
    }

    /**
     * 31, 32: the My bets tab lists the player's open bets from the server, the single (25 at 1.50)
     * with its possible win; a parlay's row opens its details with its legs.
     */
    @Test
    fun myBetsListsThePlayersBetsAndAParlayOpensItsDetails() {
        val user = player("+79005550201")
        placeBet(user, 1, 25.0, "2002")
        placeBet(user, 2, 20.0, "1002", "1201")
        val shell = signedIn(user)

        shell.findViewById<View>(R.id.bBets).performClick()
        // The single with its event, the parlay with its count of legs.
        await(shell, "the open bets", { shown<UserBetsFragment>(shell) }, "C. Player - D. Player", "2 outcomes", meanwhile = ScreensAppRun::networkUp)
        // The single's possible win, in black: a cash-out on offer is not a cashed-out bet (green).
        val win = row(shown<UserBetsFragment>(shell)!!, "C. Player - D. Player").findViewById<TextView>(R.id.tvProfitValue)
        assertEquals("37.50 RUB", win.text.toString())
        assertEquals(ContextCompat.getColor(shell, R.color.textColorBlack), win.currentTextColor)

        row(shown<UserBetsFragment>(shell)!!, "2 outcomes").performClick()
        await(shell, "the parlay's details", { shown<BetInfoFragment>(shell) }, "Eastwick", "Costa Real")
        assertTrue(shown<BetInfoFragment>(shell)!!.let { !hasText(it, "C. Player") })
    }

    /** The shown row of the bets list that holds [text]. */
    private fun row(bets: View, text: String): View {
        val list = bets.findViewById<RecyclerView>(R.id.dataView)
        return (0 until list.childCount).map(list::getChildAt).single { hasText(it, text) }
    }
}
