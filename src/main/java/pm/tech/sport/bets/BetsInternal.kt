/*
 * Builds and holds the bets feature's shared objects: network components for bet history,
 * over-ask, placement and free bets, plus storage, analytics and mapping helpers. Eager properties
 * are created in declaration order during construction, and each feeds later ones: the coroutine
 * scope goes into the over-ask component, whose scheduler goes into placement, whose services and
 * storages go into the external bet API. Lazy properties are built on first access, so getting the
 * counter service first creates the Retrofit instance, which in turn creates the custom Gson.
 * Outcome and config lookups are forwarded to the shared dependencies.
 */
package pm.tech.sport.bets

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import java.lang.reflect.Type
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import pm.tech.sport.analytics.AnalyticsPropertyMapper
import pm.tech.sport.analytics.UserBetsAnalyticsEventManager
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.bets_info.SelectionKeyBuilder
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.freebet.FreeBetApiComponent
import pm.tech.sport.history.BetHistoryApiComponent
import pm.tech.sport.history.counter.CounterMapper
import pm.tech.sport.history.counter.CounterService
import pm.tech.sport.overask.OverAskApiComponent
import pm.tech.sport.placement.ExternalBetApi
import pm.tech.sport.placement.PlaceBetApiComponent
import pm.tech.sport.placement.data.prefs.FirstBetStorage
import pm.tech.sport.placement.data.rest.ExternalKeyBuilder
import pm.tech.sport.placement.domain.MaxPossibleCoefficientCalculator
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.BetslipSelectedFreeBetStorage
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers.ParlayOddCalculator
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers.SystemOddCalculator
import pm.tech.sport.placement.ui.bets.betslip.toolbar.OutcomeBetslipToolbarMapper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.rxlite.retrofit.adapter.RxLiteAdapterFactory

// Контейнер с зависимостями бетов
class BetsInternal(
    private val externalDependencies: ExternalDependencies,
    internal val sportSharedDependencies: SportSharedDependencies,
    internal val betslipSelectedFreeBetStorage: BetslipSelectedFreeBetStorage,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and its other
     * children; work runs on the given dispatcher, which is IO unless a caller passes another.
     */
    val coroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    val betHistoryApiComponent =
        BetHistoryApiComponent(externalDependencies.okHttpClient)

    val overAskApiComponent = OverAskApiComponent(
        externalDependencies.okHttpClient,
        sportSharedDependencies.appData,
        coroutineScope,
    )

    /**
     * Must stay below overAskApiComponent, because its scheduler is read here during construction;
     * moving it above would read a property that is not yet initialized.
     */
    val placeBetApiComponent =
        PlaceBetApiComponent(
            externalDependencies.context,
            externalDependencies.okHttpClient,
            sportSharedDependencies.outcomesComponent,
            externalDependencies.betsContract,
            overAskApiComponent.overAskScheduler
        )

    /**
     * Depends on placeBetApiComponent already being built, so its position after it matters.
     */
    val externalBetApi =
        ExternalBetApi(
            placeBetApiComponent.placeBetService,
            ExternalKeyBuilder(SelectionKeyBuilder()),
            placeBetApiComponent.oddChangePolicyStorage,
            placeBetApiComponent.transactionIdStorage,
        )


    /**
     * Takes the context, client and contract from BetsComponent.externalDependencies rather than
     * from the constructor argument.
     */
    val freeBetApiComponent = BetsComponent.externalDependencies.run {
        FreeBetApiComponent(context, okHttpClient, betsContract)
    }

    /**
     * Creating the service first triggers the lazy retrofit and gson below.
     */
    val counterService: CounterService by lazy {
        retrofit.create(CounterService::class.java)
    }


    val counterMapper: CounterMapper by lazy {
        CounterMapper()
    }


    /**
     * The default synchronized lazy does not cache a thrown exception, so a failed build is
     * retried on the next access.
     */
    private val pref: Preferences by lazy {
        try {
            BinaryPreferencesBuilder(externalDependencies.context)
                .name("sport_setting_storage")
                .build()
        } catch (e: Exception) {
            // Wraps the failure with BetsComponent.initedFrom, so the message shows where sports
            // setup was started.
            throw IllegalStateException(
                "Sports not inited properly from ${BetsComponent.initedFrom}",
                e
            )
        }
    }

    val analyticsPropertyMapper by lazy {
        AnalyticsPropertyMapper()
    }

    /**
     * Reading pref may already throw the wrapped IllegalStateException; this catch wraps that, or
     * any FirstBetStorage failure, once more.
     */
    val firstBetStorage by lazy {
        try {
            FirstBetStorage(pref)
        } catch (e: Exception) {
            throw IllegalStateException(
                "Sports not inited properly from ${BetsComponent.initedFrom}",
                e
            )
        }
    }

    val userBetsAnalyticsEventManager by lazy {
        UserBetsAnalyticsEventManager(
            externalDependencies.context,
            externalDependencies.betsContract,
            externalDependencies.firebaseAnalytics,
            analyticsPropertyMapper
        )
    }

    val outcomeBetslipToolbarMapper by lazy {
        OutcomeBetslipToolbarMapper(
            oddFormatter = BetsComponent.oddFormatter,
            parlayOddCalculator = ParlayOddCalculator(),
            systemOddCalculator = SystemOddCalculator(maxPossibleCoefficientCalculator = MaxPossibleCoefficientCalculator()),
            resourcesRepository = BetsComponent.resourcesRepository
        )
    }

    fun outcomeRepository(): OutcomeRepository = sportSharedDependencies.outcomesComponent.outcomeRepository()

    suspend fun outcomesCenter(): OutcomesCenter = sportSharedDependencies.outcomesComponent.outcomesCenter()
    suspend fun sportConfigRepository(): SportConfigRepository =
        sportSharedDependencies.sportConfigRepository()

    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(java.lang.Double.TYPE, object : JsonSerializer<Double> {
                override fun serialize(
                    src: Double?,
                    typeOfSrc: Type?,
                    context: JsonSerializationContext?
                ): JsonElement {
                    // A null value is written as 0 instead of JSON null.
                    return if (src == null) {
                        JsonPrimitive(0)
                    } else {
                        // BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 is
                        // sent as 0.1 rather than its long binary expansion; NaN or infinity makes
                        // it throw NumberFormatException.
                        val newSrc: BigDecimal = BigDecimal.valueOf(src)
                        JsonPrimitive(newSrc)
                    }
                }
            })
            .create()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://localhost")
            .client(externalDependencies.okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxLiteAdapterFactory.create())
            .build()
    }
}
