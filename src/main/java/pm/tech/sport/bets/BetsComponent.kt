/*
 * Holds the bets feature's dependencies as one process-wide object that callers configure through
 * init. Init stores the external dependencies and caller label, creates the toolbar, placement and
 * free-bet-selection objects on the first call only, and replaces BetsInternal and SportBookApi on
 * every call. It then resets view components, loads free bets when the contract allows, and checks
 * pending over-asks. The storage, formatter and connection properties are built by
 * ComponentProperty factories that read externalDependencies, so they can only be used after init
 * has assigned it.
 */
package pm.tech.sport.bets

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.tordedor.pmcommon.livedata.InternetConnectionLiveData
import kotlinx.coroutines.cancel
import pm.tech.sport.analytics.UserBetsAnalyticsEventManager
import pm.tech.sport.cashout.data.CashOutPolicyStorage
import pm.tech.sport.common.DataUpdate
import pm.tech.sport.common.DataUpdatePublisher
import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.formatter.OddFormatStorage
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.componentdependency.annotation.RootComponent
import pm.tech.sport.compontents.Resettable
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.freebet.data.FreeBetBannerStorage
import pm.tech.sport.placement.PlaceBetViewsController
import pm.tech.sport.placement.data.prefs.BetSumStorage
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.BetslipSelectedFreeBetStorage
import pm.tech.sport.placement.ui.bets.betslip.toolbar.SystemSizeStorage
import pm.tech.sport.placement.ui.bets.betslip.toolbar.ToolbarViewController
import pm.tech.sport.tools.ComponentProperty
import pm.tech.sport.tools.ResetCompletion
import pm.tech.sport.tools.ResettableComponent
import pm.tech.sport.tools.standardResetCompletion
import pm.tech.sport.tools.standardResettable
import tech.pm.rxlite.api.Observable

/**
 * Reset and reset-completion behaviour comes entirely from the standardResettable and
 * standardResetCompletion delegates.
 */
@RootComponent
@SuppressLint("StaticFieldLeak")
object BetsComponent : ResettableComponent by standardResettable(), ResetCompletion by standardResetCompletion() {

    @Volatile
    lateinit var api: SportBookApi
    @Volatile
    internal lateinit var betslipSelectedFreeBetStorage: BetslipSelectedFreeBetStorage

    @Volatile
    lateinit var externalDependencies: ExternalDependencies
    /**
     * Stays false until the first init reaches its last line, so the one-time controllers are
     * created again if an earlier init threw before finishing.
     */
    var inSingleInit: Boolean = false
    /**
     * Caller label that goes into every IllegalStateException message, so a failed lazy build
     * shows which entry point called init.
     */
    internal var initedFrom: String? = null
    /**
     * Replaced on every init; the previous instance's coroutine scope is cancelled before the new
     * one is assigned.
     */
    @Volatile
    internal lateinit var internal: BetsInternal
    @Volatile
    lateinit var placeBetViewsController: PlaceBetViewsController

    @Volatile
    internal lateinit var sportSharedDependencies: SportSharedDependencies

    @Volatile
    lateinit var toolBarViewController: ToolbarViewController
    /**
     * During init, each entry of allComponents that implements Resettable is reset.
     */
    val viewComponents = PmComponents()

    val dataUpdatePublisher: DataUpdatePublisher by ComponentProperty(this) {
        DataUpdatePublisher()
    }

    /**
     * If externalDependencies was never assigned, reading it throws
     * UninitializedPropertyAccessException, which is caught here and rethrown as
     * IllegalStateException naming initedFrom; the properties below follow the same pattern.
     */
    internal val internetConnectionLiveData: InternetConnectionLiveData by ComponentProperty(this) {
        try {
            InternetConnectionLiveData(externalDependencies.context)
        } catch (e: Exception) {
            throw IllegalStateException("BetHistoryStartComponent not inited properly from $initedFrom", e)
        }
    }

    internal val internetConnectionCallback: InternetConnectionCallback by ComponentProperty(this) {
        try {
            InternetConnectionCallback(externalDependencies.context)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", e)
        }
    }

    val resourcesRepository: ResourcesRepository by ComponentProperty(this) {
        try {
            ResourcesRepository(externalDependencies.context)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", e)
        }
    }
    /**
     * One binary preferences store shared by the odd format, cash-out policy, free-bet banner, bet
     * sum and system size storages; unlike them it has no try/catch, so a missing
     * externalDependencies surfaces unwrapped.
     */
    private val pref: SharedPreferences by ComponentProperty(this) {
        BinaryPreferencesBuilder(externalDependencies.context)
            .name("sport_setting_storage")
            .build()
    }

    val oddFormatStorage: OddFormatStorage by ComponentProperty(this) {
        try {
            OddFormatStorage(pref)
        } catch (e: Exception) {
            throw IllegalStateException("Bets not inited properly from $initedFrom", e)
        }
    }


    /**
     * The first read builds, in order, pref, then oddFormatStorage, then the formatter.
     */
    val oddFormatter: OddFormatter by ComponentProperty(this) {
        try {
            OddFormatter(oddFormatStorage)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", e)
        }
    }


    internal val cashoutPolicyStorage: CashOutPolicyStorage by ComponentProperty(this) {
        try {
            CashOutPolicyStorage(pref)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", e)
        }
    }

    val freeBetBannerStorage: FreeBetBannerStorage by ComponentProperty(this) {
        try {
            FreeBetBannerStorage(pref)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", e)
        }
    }

    val betSumStorage: BetSumStorage by ComponentProperty(this) {
        try {
            BetSumStorage(pref)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", e)
        }
    }

    val systemSizeStorage: SystemSizeStorage by ComponentProperty(this) {
        try {
            SystemSizeStorage(pref)
        } catch (e: Exception) {
            throw IllegalStateException("Sports not inited properly from $initedFrom", e)
        }
    }

    private fun resetComponents() {
        viewComponents.allComponents.forEach { if (it is Resettable) it.reset() }
    }

    /**
     * Reads the current internal on each access, so after a re-init it returns the new instance's
     * manager; before the first init it throws.
     */
    val userBetsAnalyticsEventManager: UserBetsAnalyticsEventManager
        get() = internal.userBetsAnalyticsEventManager

    fun observeUpdateData(): Observable<DataUpdate> {
        return dataUpdatePublisher.observe()
    }

    /**
     * Must run before any property that reads externalDependencies, and it may be called again to
     * rebuild internal and api with new dependencies.
     */
    fun init(
        externalDependencies: ExternalDependencies,
        sportSharedDependencies: SportSharedDependencies,
        initedFrom: String
    ) {
        this.externalDependencies = externalDependencies
        this.initedFrom = initedFrom
        if (!inSingleInit) {
            toolBarViewController = ToolbarViewController()
            // Reading internetConnectionCallback here triggers its factory, which works only
            // because externalDependencies was assigned a few lines earlier.
            placeBetViewsController = PlaceBetViewsController(
                sportSharedDependencies.outcomesComponent.outcomeRepository(),
                toolBarViewController,
                internetConnectionCallback
            )
            betslipSelectedFreeBetStorage = BetslipSelectedFreeBetStorage()
        }
        // Cancel the work of the previous instance before replacing it
        if (this::internal.isInitialized) {
            internal.coroutineScope.cancel()
        }
        // Receives the storage created once on the first init, so the selected free bet carries
        // over into the new instance.
        internal = BetsInternal(externalDependencies, sportSharedDependencies, betslipSelectedFreeBetStorage)
        // internal::outcomesCenter is bound to the instance just assigned, not to the cancelled
        // one.
        api = SportBookApi(
            internal.outcomeRepository(),
            internal.freeBetApiComponent.freeBetRepository,
            internal.externalBetApi,
            freeBetBannerStorage,
            internal::outcomesCenter,
            internal.counterService,
            internal.counterMapper,
            dataUpdatePublisher,
            placeBetViewsController,
            sportSharedDependencies.appData
        )

        // Runs after api is replaced, so view components pick up the new state.
        resetComponents()

        // The free-bet load is skipped entirely when the contract reports free bets as
        // unavailable.
        if (externalDependencies.betsContract.isFreeBetAvailable) {
            api.freeBetRepository.loadFreeBet()
        }

        internal.overAskApiComponent.overAskScheduler.checkPendingOverAsk()
        // Set last, so only a fully completed init stops later calls from recreating the
        // controllers.
        inSingleInit = true
    }
}
