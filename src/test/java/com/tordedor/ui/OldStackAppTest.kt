package com.tordedor.ui

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.Spinner
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.raizlabs.android.dbflow.config.FlowManager
import com.renbelor.data.net.retrofit.DynamicServiceGenerator
import com.renbelor.data.net.service.BetSlipService
import com.renbelor.mvp.model.account.AuthCredentials
import com.renbelor.mvp.model.betslip.BetSlipRequest
import com.renbelor.util.PrefUtils
import com.tordedor.app.AndroidApplication
import com.tordedor.app.TestAndroidApplication
import com.tordedor.presentation.ScreensAppRun
import com.tordedor.ui.auth.AgreementActivity
import com.tordedor.ui.auth.CompleteSignupFragment
import com.tordedor.ui.auth.LoginFragment
import com.tordedor.mvp.model.livez.domain.line.GameEventItem
import com.tordedor.mvp.model.livez.domain.line.OutcomeItem
import com.tordedor.ui.main.bets.BetsFragment
import com.tordedor.ui.main.livez.dialog.QuickBetDialog
import com.tordedor.ui.main.livez.dialog.QuickBetListener
import com.tordedor.ui.main.bets.UncalculatedBetsFragment
import com.tordedor.ui.main.bets.details.BetDetailsActivity
import com.tordedor.ui.profile.OddFormatDialog
import com.tordedor.ui.profile.RefillBalanceDialog
import com.tordedor.ui.profile.WebDepositActivity
import com.tordedor.ui.success.EmailActivationFragment
import com.renbelor.mvp.model.account.DepositPostData
import com.tordedor.ui.auth.SignupFragment
import com.tordedor.ui.main.bets.RootFrameFragment
import com.tordedor.mvp.model.livez.domain.details.OutcomeGroupItem
import com.tordedor.ui.main.livez.details.EventDetailsFragment
import com.tordedor.ui.main.livez.details.adapter.EventDetailsAdapter
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import android.view.ViewGroup
import com.tordedor.ui.main.live.LiveRef
import com.tordedor.ui.main.navigation.BaseNavigationFragment
import com.tordedor.ui.main.navigation.MainNavigationActivity
import com.tordedor.ui.profile.Profile_Refill
import com.renbelor.websocket.rx.model.data.outcome.OutcomeMessage
import com.renbelor.websocket.rx.model.types.MessageType
import com.renbelor.websocket.rx.`object`.events.RxObjectEventConn
import com.renbelor.websocket.rx.socket.Socket
import com.tordedor.mvp.model.livez.rx.bets.QuickBetsObserver
import com.tordedor.mvp.presenter.live.EventDetailsPresenter
import com.tordedor.util.StringUtils
import rx.subjects.BehaviorSubject
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.android.controller.ActivityController

/**
 * The older stack as the old build joins it: the Application's initializeInjector
 * component (com.tordedor.di), MainNavigationActivity and the screens its tabs open, the renbelor
 * services pointed at the server stand-in through DynamicServiceGenerator.changeBaseUrl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestAndroidApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OldStackAppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ScreensAppRun.startServer()
            // the old build's host setting (REST and the /ws/ socket)
            DynamicServiceGenerator.changeBaseUrl(ScreensAppRun.server.hostAndPort())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = ScreensAppRun.stopServer()
    }

    private val server get() = ScreensAppRun.server

    private val app get() = RuntimeEnvironment.getApplication() as AndroidApplication

    /**
     * Butter Knife's click debouncing is one static flag that a click clears and a task posted on
     * the main thread sets again; a test that ends before that task runs (Robolectric drops it)
     * would leave every later click of the JVM ignored.
     */
    @Before
    fun clicksEnabled() {
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
    }

    private val opened = mutableListOf<ActivityController<MainNavigationActivity>>()

    /**
     * The main screens this method opened end as on leaving the app: the live tab's socket closes
     * (onStop), so no socket of an earlier method keeps writing the line into a later method's store.
     */
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun <T> awaitValue(what: String, value: () -> T?): T {
        var found: T? = null
        waitFor(what) { value().also { found = it } != null }
        return found!!
    }

    private fun shown(activity: FragmentActivity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>): Unit = list.filter { it.isAdded && it.isVisible }.forEach {
            all += it
            walk(it.childFragmentManager.fragments)
        }
        walk(activity.supportFragmentManager.fragments)
        return all
    }

    private inline fun <reified F : Fragment> shownFragment(activity: FragmentActivity): F {
        val found: F? = awaitValue(F::class.java.simpleName) { shown(activity).filterIsInstance<F>().firstOrNull() }
        return found!!
    }

    private fun newUser(balance: Double = 500.0) = server.state().register("secret1", "old${System.nanoTime()}@mail.test", null, 1)
        .also { it.balance = balance; it.firstName = "Ivan"; it.lastName = "Petrov" }

    /** Signs in as the old LoginFragment does: the component's repository, then the account manager. */
    private fun signIn(number: String): String {
        val auth = app.component.repository.login(AuthCredentials(number, "secret1")).toBlocking().single()
        app.component.accountManager.login(auth)
        return auth.accessToken
    }

    /** A bet through the old bet-slip service (as QuickBetDataStoreFactory builds it), on the line's outcome ids. */
    private fun placeBet(token: String, keys: List<String>, betType: Int, sum: Float) {
        val response = DynamicServiceGenerator.createService(BetSlipService::class.java, token)
            .placeBet(BetSlipRequest(keys, sum, betType, 2, 0, false)).toBlocking().single()
        check(response.successful == true) { response.message }
    }

    private fun sha1(text: String) =
        java.security.MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Runs what is due on the main thread, the next frames (layout, a spinner's selection) included. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        settle()
    }

    private fun openMain() = Robolectric.buildActivity(MainNavigationActivity::class.java).also { opened += it }.setup().get()

    /** The app to the background with what is open, its saved state written out as the system does, and back. */
    private fun backgroundAndBack() {
        val state = android.os.Bundle()
        opened.last().pause().saveInstanceState(state).stop()
        android.os.Parcel.obtain().also { state.writeToParcel(it, 0) }.recycle()
        opened.last().restart().resume()
        settle()
    }

    /** A tap on a bottom tab. */
    private fun selectTab(activity: MainNavigationActivity, position: Int) {
        activity.bottomNavigation.getChildAt(position).performClick()
        settle()
    }

    /** 131: the old component is built at process start and its DBFlow database opens. */
    @Test
    fun oldStartBuildsTheComponentAndTheDatabase() {
        val component = app.component
        assertTrue(component.repository.javaClass.simpleName, component.repository.javaClass.simpleName == "CloudDataStore")
        // the database that onCreate registers holds the old stack's tables
        FlowManager.getDatabase(com.renbelor.data.cache.FlowDatabase::class.java).writableDatabase
            .rawQuery("SELECT COUNT(*) FROM " + FlowManager.getTableName(com.renbelor.data.entity.bet.BetHistory::class.java), null)
            .use { assertTrue(it.moveToFirst()); assertEquals(0, it.getInt(0)) }
        // and the component's data store reaches the server
        assertTrue(component.repository.getRegistrationData("en").toBlocking().single().currencies.isNotEmpty())
    }

    /** 132: three tabs; a signed-in user's balance from GetAccountInfo on the account tab. */
    @Test
    fun mainScreenShowsThreeTabsAndTheBalance() {
        val user = newUser(750.0)
        signIn(user.number)
        val activity = openMain()
        assertEquals(3, activity.pagerAdapter.count)
        shownFragment<LiveRef>(activity)
        waitFor("the balance on the account tab") { activity.bottomNavigation.getItem(2).title.startsWith("750.0") }
        selectTab(activity, 1)
        shownFragment<RootFrameFragment>(activity)
        selectTab(activity, 2)
        shownFragment<Profile_Refill>(activity)
    }

    /** 132: the main screen made anew (a configuration change, the process's return) keeps its tabs. */
    @Test
    fun mainScreenMadeAnewKeepsItsTabs() {
        openMain()
        val again = opened.last().recreate().get()
        assertEquals(3, again.pagerAdapter.count)
        selectTab(again, 2)
        shownFragment<SignupFragment>(again)
    }

    /** 137: a guest goes from sign-up to login and signs in; the tab turns to the account page. */
    @Test
    fun guestSignsInFromTheAccountTab() {
        val user = newUser()
        val activity = openMain()
        selectTab(activity, 2)
        val signup = shownFragment<SignupFragment>(activity)
        signup.view!!.findViewById<View>(com.tordedor.R.id.action_signup).performClick()
        val login = shownFragment<LoginFragment>(activity)
        val view = login.view!!
        view.findViewById<EditText>(com.tordedor.R.id.username).setText(user.number)
        view.findViewById<EditText>(com.tordedor.R.id.password).setText("wrong")
        view.findViewById<View>(com.tordedor.R.id.actionButton).performClick()
        val error = view.findViewById<TextView>(com.tordedor.R.id.errorView)
        waitFor("the login error") { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(com.tordedor.R.string.bad_credentials), error.text.toString())
        view.findViewById<EditText>(com.tordedor.R.id.password).setText("secret1")
        view.findViewById<View>(com.tordedor.R.id.actionButton).performClick()
        shownFragment<Profile_Refill>(activity)
        assertTrue(app.component.accountManager.isUserAuthenticated)
        assertEquals("Ivan Petrov", activity.bottomNavigation.getItem(2).title.toString())
    }

    /** 136: open bets (GetUncalculatedBets) on the bets tab; an express opens its details. */
    @Test
    fun betsTabListsOpenBetsAndOpensDetails() {
        val user = newUser(500.0)
        val token = signIn(user.number)
        placeBet(token, listOf("1001-1-1"), 1, 10f)
        placeBet(token, listOf("1001-1-1", "2001-1-1"), 2, 20f)
        val activity = openMain()
        selectTab(activity, 1)
        val bets = shownFragment<BetsFragment>(activity).view!!
        assertEquals(activity.getString(com.tordedor.R.string.uncalculated_bets), text(bets, com.tordedor.R.id.btnOpenBets))
        assertEquals(activity.getString(com.tordedor.R.string.calculated_bets), text(bets, com.tordedor.R.id.btnSettledBets))
        val open = shownFragment<UncalculatedBetsFragment>(activity)
        val list = open.view!!.findViewById<RecyclerView>(com.tordedor.R.id.recyclerView)
        waitFor("the two open bets") { list.adapter?.itemCount == 2 }
        // their count on the bets tab
        assertTrue((activity.bottomNavigation.getChildAt(1) as TextView).text.endsWith("(2)"))
        if (list.findViewHolderForAdapterPosition(0) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2000)
        }
        // newest first: the express, whose row opens the details
        val express = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(com.tordedor.R.string.express), text(express, com.tordedor.R.id.selection))
        express.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BetDetailsActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(BetDetailsActivity::class.java, intent).setup().get()
        val legs = awaitValue("the express legs") {
            details.findViewById<RecyclerView>(com.tordedor.R.id.recyclerView)?.takeIf { it.adapter?.itemCount == 2 }
        }
        assertEquals(2, legs.adapter!!.itemCount)
    }

    /** 136: an open-bets page that failed to load is asked for again, not skipped. */
    @Test
    fun failedBetsPageIsLoadedAgain() {
        val user = newUser(1000.0)
        val token = signIn(user.number)
        repeat(25) { placeBet(token, listOf("1001-1-1"), 1, 10f) }
        val activity = openMain()
        selectTab(activity, 1)
        val open = shownFragment<UncalculatedBetsFragment>(activity)
        val list = open.view!!.findViewById<RecyclerView>(com.tordedor.R.id.recyclerView)
        waitFor("the first page") { list.adapter?.itemCount == 20 }
        // the next page (as scrolling to the end asks for it) fails: the server can't be reached
        DynamicServiceGenerator.changeBaseUrl("127.0.0.1:1")
        try {
            open.loadData(false)
            waitFor("the error") { open.view!!.findViewById<View>(com.tordedor.R.id.errorView).visibility == View.VISIBLE }
        } finally {
            DynamicServiceGenerator.changeBaseUrl(server.hostAndPort())
        }
        click(open.view!!, com.tordedor.R.id.errorView)
        waitFor("the reloaded page") { list.adapter?.itemCount == 20 }
        open.loadData(false)
        waitFor("all 25 open bets") { list.adapter?.itemCount == 25 }
    }

    /** 138: a guest signs up in two steps, reads the agreement and sees the new account number. */
    @Test
    fun guestSignsUpAndContinuesSignedIn() {
        val activity = openMain()
        selectTab(activity, 2)
        val signup = shownFragment<SignupFragment>(activity)
        val form = signup.view!!
        val countries = form.findViewById<Spinner>(com.tordedor.R.id.countrySpinner)
        waitFor("the registration data") { (countries.adapter?.count ?: 0) > 1 }
        val email = "new${System.nanoTime()}@mail.test"
        form.findViewById<EditText>(com.tordedor.R.id.email).setText(email)
        countries.setSelection(1)
        settle()
        click(form, com.tordedor.R.id.actionButton)

        val complete = shownFragment<CompleteSignupFragment>(activity)
        val view = complete.view!!
        view.findViewById<EditText>(com.tordedor.R.id.password).setText("secret1")
        view.findViewById<EditText>(com.tordedor.R.id.phone).setText("+79001234567")
        view.findViewById<Spinner>(com.tordedor.R.id.currencySpinner).setSelection(1)
        view.findViewById<Spinner>(com.tordedor.R.id.securityQuestionSpinner).setSelection(1)
        settle()
        complete.onDateSet(null, 1990, 4, 17)
        // without the agreement the form stays
        click(view, com.tordedor.R.id.actionButton)
        assertTrue(shown(activity).any { it is CompleteSignupFragment })
        assertEquals(null, server.state().findUser(email))
        // the offer agreement opens from its link
        val agreement = view.findViewById<TextView>(com.tordedor.R.id.agreement).text as Spanned
        agreement.getSpans(0, agreement.length, ClickableSpan::class.java).first().onClick(view)
        assertEquals(AgreementActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        view.findViewById<CheckBox>(com.tordedor.R.id.agreementAcceptance).isChecked = true
        click(view, com.tordedor.R.id.actionButton)
        val activation = shownFragment<EmailActivationFragment>(activity)
        val created = awaitValue("the new account") { server.state().findUser(email) }
        assertEquals(created.number, text(activation.view!!, com.tordedor.R.id.gameNumber))
    }

    /** 139: the account page shows the account from the server, changes the odds format and signs out. */
    @Test
    fun accountPageShowsTheAccountAndSignsOut() {
        val user = newUser(320.0)
        signIn(user.number)
        val activity = openMain()
        selectTab(activity, 2)
        val page = shownFragment<Profile_Refill>(activity)
        val view = page.view!!
        assertEquals("Ivan Petrov", text(view, com.tordedor.R.id.username))
        assertTrue(text(view, com.tordedor.R.id.gameNumber).contains(user.number))
        // the balance follows GetAccountInfo when the screen comes back
        user.balance = 410.0
        activity.loadAccountInfo()
        waitFor("the new balance") { text(view, com.tordedor.R.id.userBalance).startsWith("410.0") }

        click(view, com.tordedor.R.id.oddFormatContainer)
        val dialog = awaitValue("the odds format dialog") {
            page.fragmentManager!!.findFragmentByTag("oddFormat") as OddFormatDialog?
        }
        click(dialog.view!!, com.tordedor.R.id.americanFormat)
        assertEquals("american", PrefUtils.oddFormat(activity))

        val page2 = shownFragment<Profile_Refill>(activity)
        assertEquals(activity.getString(com.tordedor.R.string.odd_american), text(page2.view!!, com.tordedor.R.id.oddFormat))
        click(page2.view!!, com.tordedor.R.id.logout)
        shownFragment<SignupFragment>(activity)
        assertEquals(activity.getString(com.tordedor.R.string.signup), activity.bottomNavigation.getItem(2).title)
    }

    /** 139: the odds format dialog stays usable after the app went to the background with it open. */
    @Test
    fun oddsFormatDialogOutlivesTheBackground() {
        signIn(newUser().number)
        val activity = openMain()
        selectTab(activity, 2)
        val page = shownFragment<Profile_Refill>(activity)
        click(page.view!!, com.tordedor.R.id.oddFormatContainer)
        val dialog = awaitValue("the odds format dialog") { page.fragmentManager!!.findFragmentByTag("oddFormat") as OddFormatDialog? }
        backgroundAndBack()
        click(dialog.view!!, com.tordedor.R.id.fractionalFormat)
        assertEquals(activity.getString(com.tordedor.R.string.odd_fractional), text(shownFragment<Profile_Refill>(activity).view!!, com.tordedor.R.id.oddFormat))
    }

    /** 140: a deposit under the minimum is refused; a valid one is signed by the server and opens the LiqPay form. */
    @Test
    fun depositIsSignedAndOpensTheWebForm() {
        val user = newUser(100.0)
        signIn(user.number)
        val activity = openMain()
        selectTab(activity, 2)
        val page = shownFragment<Profile_Refill>(activity)
        click(page.view!!, com.tordedor.R.id.deposit)
        val dialog = awaitValue("the deposit dialog") {
            page.fragmentManager!!.findFragmentByTag("refillBalance") as RefillBalanceDialog?
        }
        val sum = dialog.view!!.findViewById<EditText>(com.tordedor.R.id.refillSum)
        sum.setText("10")
        click(dialog.view!!, com.tordedor.R.id.refill)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        sum.setText("150")
        click(dialog.view!!, com.tordedor.R.id.refill)
        val intent = awaitValue("the deposit page") { shadowOf(activity).nextStartedActivityForResult?.intent }
        assertEquals(WebDepositActivity::class.java.name, intent.component!!.className)
        val post = intent.getSerializableExtra("deposit_post_data") as DepositPostData
        assertEquals(user.number, post.account)
        assertEquals("150", post.amount)
        assertEquals(sha1(user.number + ":150:stub"), post.sign)
        Robolectric.buildActivity(WebDepositActivity::class.java, intent).setup()
    }

    /** The live event with its three odds in the live tab's list, as the old socket (/ws/) builds it. */
    private fun liveEvent(activity: MainNavigationActivity, sport: String, competitor: String): GameEventItem {
        val live = shownFragment<LiveRef>(activity)
        return runCatching {
            awaitValue("$competitor on the live line") {
                live.adapter?.sportItems?.firstOrNull { it.code == sport }?.children
                    ?.filterIsInstance<GameEventItem>()
                    ?.firstOrNull { e -> e.competitors?.any { it.name == competitor } == true && e.outcomes.keys.containsAll(listOf("0", "1", "3")) }
            }
        }.getOrElse {
            val error = live.view!!.findViewById<View>(com.tordedor.R.id.errorView).visibility == View.VISIBLE
            throw AssertionError("live line: disconnected=$error, sports=" + live.adapter?.sportItems?.map { s ->
                s.code + s.children.map { c -> if (c is GameEventItem) c.id + c.outcomes.keys else c.id } }, it)
        }
    }

    /** 133: the live tab lists the live football event under its sport with its three odds. */
    @Test
    fun liveTabShowsTheLiveLine() {
        signIn(newUser().number)
        val activity = openMain()
        val event = liveEvent(activity, "1|F", "Northfield")
        assertEquals(listOf("Northfield", "Southport"), event.competitors.map { it.name })
        assertTrue(event.outcomes.getValue("0").odd!! > 1f)
        // a bet on an odd names the outcome by the key that starts with its event's
        assertTrue(event.outcomes.getValue("3").externalKey.startsWith(event.id + "|"))
    }

    /** 135: an odd of the live line opens the quick bet; a stake under the minimum is refused, a valid one is placed. */
    @Test
    fun quickBetOnALiveOdd() {
        val user = newUser(500.0)
        signIn(user.number)
        val activity = openMain()
        val outcome: OutcomeItem = liveEvent(activity, "1|F", "Northfield").outcomes.getValue("0")
        // as the odd's OutcomeView opens it
        activity.supportFragmentManager.beginTransaction()
            .add(com.tordedor.R.id.detail_holder, QuickBetDialog.newInstance(outcome, object : QuickBetListener {
                override fun onQuickBetAction() = Unit
            }), "quickBetDialog").commit()
        val dialog = shownFragment<QuickBetDialog>(activity)
        val view = dialog.view!!
        // the outcome's market and event come from the line the socket stored
        assertEquals("Match result", text(view, com.tordedor.R.id.market))
        // after the screen is turned off and on, the odd still follows the live line
        opened.last().pause().resume()
        QuickBetsObserver.getInstance().outcomeSubject.onNext(OutcomeMessage(MessageType.Outcome).apply { id = outcome.externalKey; odd = 7.5f })
        settle()
        assertEquals(StringUtils.formatOdd(activity, 7.5f), text(view, com.tordedor.R.id.coefficient))
        val status = view.findViewById<TextView>(com.tordedor.R.id.status)
        // a stake of just the decimal point is refused as under the minimum
        view.findViewById<EditText>(com.tordedor.R.id.betSum).setText(".")
        click(view, com.tordedor.R.id.placeBetBtn)
        assertEquals(activity.getString(com.tordedor.R.string.min_bet_error, "20.00"), status.text.toString())
        view.findViewById<EditText>(com.tordedor.R.id.betSum).setText("5")
        click(view, com.tordedor.R.id.placeBetBtn)
        assertEquals(activity.getString(com.tordedor.R.string.min_bet_error, "20.00"), status.text.toString())
        assertTrue(user.bets.isEmpty())

        view.findViewById<EditText>(com.tordedor.R.id.betSum).setText("25")
        click(view, com.tordedor.R.id.placeBetBtn)
        runCatching { waitFor("the accepted bet") { status.text.toString().contains("accepted") } }
            .onFailure { throw AssertionError("quick bet status: ${status.text}", it) }
        assertEquals(1, user.bets.size)
        assertEquals(475.0, user.balance, 0.001)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows a list shows now, laid out as on a phone's screen. */
    private fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    /** 134: a tap on a live event's row opens its details: the event's markets with the odds the socket serves. */
    @Test
    fun liveEventOpensItsDetails() {
        val activity = openMain()
        val event = liveEvent(activity, "1|F", "Northfield")
        val list = shownFragment<LiveRef>(activity).view!!.findViewById<RecyclerView>(com.tordedor.R.id.recyclerView)
        // the event's row, its sport opened first where it is folded
        val row = awaitValue("the event's row") {
            val shown = rows(list)
            shown.filterIsInstance<ParentViewHolder<*, *>>().firstOrNull { (it.parent as? com.tordedor.mvp.model.livez.domain.line.LineSportItem)?.code == "1|F" && !it.isExpanded }
                ?.itemView?.performClick()
            settle()
            shown.firstOrNull { it.javaClass.simpleName == "GameEventViewHolder" && "Northfield" in texts(it.itemView) }
        }
        row.itemView.performClick()
        val details = shownFragment<EventDetailsFragment>(activity)
        val view = details.view!!
        assertEquals(listOf("Northfield", "Southport"), listOf(text(view, com.tordedor.R.id.teamOne), text(view, com.tordedor.R.id.teamTwo)))
        assertEquals("Premier League", text(view, com.tordedor.R.id.toolbarTitle))
        // its markets, each with its outcomes, as the socket sends them for the event's market keys
        val markets = view.findViewById<RecyclerView>(com.tordedor.R.id.recyclerView)
        val adapter = markets.adapter as EventDetailsAdapter
        fun odds(title: String) = adapter.marketItems.firstOrNull { it.marketTitle == title }
            ?.children?.filterIsInstance<OutcomeGroupItem>()?.firstOrNull()?.outcomes?.mapValues { it.value.name to it.value.odd }
        waitFor("the two markets with their odds") { odds("Match result")?.size == 3 && odds("Total 2.5")?.size == 2 }
        assertEquals(mapOf("first" to ("1" to event.outcomes.getValue("0").odd), "middle" to ("X" to event.outcomes.getValue("1").odd),
            "second" to ("2" to event.outcomes.getValue("3").odd)), odds("Match result"))
        assertEquals(mapOf("first" to ("Over 2.5" to 1.85f), "second" to ("Under 2.5" to 1.95f)), odds("Total 2.5"))
        assertEquals(View.VISIBLE, markets.visibility)
        assertTrue(rows(markets).flatMap { texts(it.itemView) }.containsAll(listOf("Match result", "Total 2.5")))
        // closed, the details no longer follow the socket's connection
        val presenter = EventDetailsFragment::class.java.getDeclaredField("presenter").apply { isAccessible = true }.get(details) as EventDetailsPresenter
        activity.onBackPressed()
        waitFor("the details closed") { details.view == null }
        @Suppress("UNCHECKED_CAST")
        (Socket.socket().connectedObservable as BehaviorSubject<RxObjectEventConn?>).onNext(null)
        settle()
        assertEquals(false, presenter.disconnected)
    }
}
