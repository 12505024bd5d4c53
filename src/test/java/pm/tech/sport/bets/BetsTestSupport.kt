package pm.tech.sport.bets

import android.net.ConnectivityManager
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import com.tordedor.pmcommon.integration.CurrencyData
import pm.tech.sport.SportLineScreen
import pm.tech.sport.SportTestEnv
import pm.tech.sport.TestScreen
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.common.ui.line.events.models.DefaultEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.LogoEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.StandardOutcomesUiModel
import pm.tech.sport.event
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ReceiptController
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ReceiptEvent
import pm.tech.sport.Recorder
import pm.tech.sport.offMain
import pm.tech.sport.viewModelOn
import pm.tech.sport.waitUntil
import stubserver.State
import tech.pm.network.data.network_utils.NetworkContract
import tech.pm.network.data.network_utils.OkHttpNetworkComponent
import tech.pm.network.data.network_utils.PMOkHttpProvider

/**
 * The bets part as the app starts it: the sport module (SportTestEnv), then BetsComponent.init with
 * the app's network client (host from the stored setting, the signed-in user's token) and a
 * BetsContract built from the remote config, against the server stand-in's demo user.
 */
class BetsTestEnv(val config: Map<String, String> = DEFAULT_CONFIG) {

    val sport = SportTestEnv()
    val server get() = sport.server
    val user: State.User = server.state().findUser("demo@example.test")!!
    private val token = server.state().issueToken(user)
    val receipts = Recorder(ReceiptController.observableReceiptEvent())

    val contract = BetsContract(
        firebaseConfigMap = { config },
        hostValue = { server.hostAndPort() },
        currencyValue = { CurrencyData(1, "EUR", "Euro") },
        userID = user.number,
        language = "en",
        isGoldBetAvailable = false,
        isHotMaxBetAvailable = { true },
        canUserMakeBet = { true },
        goldBetOpenTerms = {}
    )

    fun start(): BetsTestEnv {
        sport.start()
        val app = sport.app
        OkHttpNetworkComponent.init(app, object : NetworkContract {
            override fun getToken() = token
            override fun getNumber() = user.number
            override fun getUserLanguage() = "en"
            override fun cancelOkhttp() = Unit
            override fun sendUserTokenExpired() = Unit
            override fun isUserAuthenticated() = true
        })
        OkHttpNetworkComponent.update(app, server.hostAndPort(), "")
        BetsComponent.init(
            ExternalDependencies(
                app,
                PMOkHttpProvider.getInstance(app, dataDomeSdkKey = "key", versionName = "1.0"),
                FirebaseAnalytics.getInstance(app),
                contract
            ),
            sport.shared,
            "test"
        )
        // The slip's database outlives a test (the module keeps it in a static); start empty.
        offMain { BetsComponent.api.outcomeRepository.deleteAll() }
        return this
    }

    fun stop() {
        receipts.stop()
        sport.stop()
    }

    /**
     * Taps odds on the football line (24 hours: events 1001 live, 1002 and 1201 prematch), as the
     * line's odds buttons do: each tap adds the outcome to the slip. index 0 is the home win. The
     * slip's views are started first, as the app starts them with its bottom navigation: the slip's
     * outcome stream gives the changes made once it is observed.
     */
    fun tapOdds(vararg eventIds: String, index: Int = 0, place: OutcomeNavigationPlace = OutcomeNavigationPlace.LIVE): List<OutcomeQuery> {
        val screen = SportLineScreen("1", TestScreen().resume())
        screen.timeFilters.changeTimeFilter("24h")
        val line = screen.line.await { shown -> eventIds.all { shown.event(it) != null } }
        val queries = eventIds.map { line.event(it)!!.oddQueries[index] }
        val before = BetsComponent.api.outcomeRepository.getOutcomes().size
        queries.forEach { sport.shared.outcomesComponent.syncOutcomeCenter().changeOutcomeState(it, place) }
        waitUntil { BetsComponent.api.outcomeRepository.getOutcomes().size >= before + queries.size }
        return queries
    }

    /**
     * Opens the bet slip as the bottom navigation does (its view model loads the user's free bets
     * and sets the free-bet switch the slip's tabs wait for).
     */
    fun openSlip(screen: TestScreen) = BetsComponent.viewComponents.betSlipComponent.viewModelOn(screen).also {
        waitUntil { BetsComponent.betslipSelectedFreeBetStorage.getCurrentSwitchState() != null }
    }

    /** The system reports a network as up to every registered network callback, as Android does. */
    fun networkUp() {
        val manager = sport.app.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(1)
        shadowOf(manager).networkCallbacks.toList().forEach { it.onAvailable(network) }
    }

    /** Waits for the next receipt the slip opens. */
    fun awaitReceipt(after: Int = 0): ReceiptEvent {
        waitUntil { receipts.values.size > after }
        return receipts.values[after]
    }

    companion object {
        val DEFAULT_CONFIG = mapOf(
            BetsContract.MIN_BET_BY_CURRENCIES to "{\"1\": 1.0}",
            BetsContract.DEFAULT_BET_BY_CURRENCIES to "{\"1\": 10.0}",
            BetsContract.IS_FREE_BET_AVAILABLE to "true"
        )
    }
}

/** The outcome queries of an event row's odds buttons: home, draw, away. */
val EventOverviewUiModel.oddQueries: List<OutcomeQuery>
    get() {
        val outcomes = when (this) {
            is LogoEventOverviewUiModel -> outcomes
            is DefaultEventOverviewUiModel -> outcomes
            else -> null
        } as StandardOutcomesUiModel
        return listOfNotNull(
            outcomes.firstOutcomeEventOverview,
            outcomes.drawOutcomeEventOverview,
            outcomes.secondOutcomeEventOverview
        ).map { it.outcomeQuery }
    }
