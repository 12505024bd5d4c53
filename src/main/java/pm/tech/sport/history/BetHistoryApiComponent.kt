/*
 * Builds the networking and repository objects for bet history and cash-out from one OkHttpClient:
 * a Gson instance feeds a Retrofit instance, which creates the two REST interfaces. The two
 * bet-history repositories share the history API and the single CashOutPublisher, differ only in
 * the BetApiStatus they query, and getBetHistoryRepository picks between them. Cash-out objects
 * chain from the REST API to the repository and on to the publisher and event handler, taking
 * their remaining dependencies from BetsComponent. The lazy members are built on first access, so
 * their declaration order does not constrain initialization.
 */
package pm.tech.sport.history

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import okhttp3.OkHttpClient
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.cashout.CashOutEventHandler
import pm.tech.sport.cashout.CashOutPublisher
import pm.tech.sport.cashout.CashOutRepository
import pm.tech.sport.cashout.rest.CashoutRestApi
import pm.tech.sport.history.history.repositories.BetApiStatus
import pm.tech.sport.history.history.repositories.BetHistoryRepository
import pm.tech.sport.history.history.rest.BetHistoryRestApi
import pm.tech.sport.tools.ComponentProperty
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.rxlite.retrofit.adapter.RxLiteAdapterFactory
import java.lang.reflect.Type
import java.math.BigDecimal

class BetHistoryApiComponent(okHttpClient: OkHttpClient) {

    // Doubles are written through BigDecimal; a null value is written as 0
    private val gson by lazy {
        GsonBuilder()
                .registerTypeAdapter(Double::class.javaPrimitiveType, object : JsonSerializer<Double> {
                    override fun serialize(src: Double?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
                        return src?.let { BigDecimal.valueOf(src) }?.let { JsonPrimitive(it) } ?: JsonPrimitive(0)
                    }
                })
                .create()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
                .baseUrl("https://localhost")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxLiteAdapterFactory.create())
                .build()
    }


    private val betHistoryRestApi by lazy {
        retrofit.create(BetHistoryRestApi::class.java)
    }

    private val cashoutRestApi by lazy {
        retrofit.create(CashoutRestApi::class.java)
    }

    /**
     * This is held through ComponentProperty bound to BetsComponent rather than lazy. It is
     * configured exactly like the non-calculated repository except for betStatus.
     */
    private val calculatedBetHistoryRepository: BetHistoryRepository by ComponentProperty(BetsComponent) {
        BetHistoryRepository(
                cashOutPublisher = cashOutPublisher,
                service = betHistoryRestApi,
                betStatus = BetApiStatus.CALCULATED,
                language = BetsComponent.externalDependencies.betsContract.language,
                betsContract = BetsComponent.externalDependencies.betsContract,
                coroutineScope = BetsComponent.internal.coroutineScope
        )
    }

    private val nonCalculatedBetHistoryRepository: BetHistoryRepository by ComponentProperty(BetsComponent) {
        BetHistoryRepository(
                cashOutPublisher = cashOutPublisher,
                service = betHistoryRestApi,
                betStatus = BetApiStatus.NON_CALCULATED,
                language = BetsComponent.externalDependencies.betsContract.language,
                betsContract = BetsComponent.externalDependencies.betsContract,
                coroutineScope = BetsComponent.internal.coroutineScope
        )
    }

    /**
     * The first access here also builds cashoutRepository, cashoutRestApi, retrofit and gson if
     * they do not exist yet.
     */
    val cashOutPublisher: CashOutPublisher by lazy {
        CashOutPublisher(cashoutRepository)
    }

    val cashoutRepository: CashOutRepository by lazy {
        CashOutRepository(cashoutRestApi)
    }

    /**
     * This shares cashoutRepository with the publisher, so both work on the same repository
     * instance.
     */
    internal val cashOutEventHandler: CashOutEventHandler by lazy {
        CashOutEventHandler(
                cashOutRepository = cashoutRepository,
                coroutineScope = BetsComponent.internal.coroutineScope,
                userBetsAnalyticsEventManager = BetsComponent.internal.userBetsAnalyticsEventManager,
                dataUpdatePublisher = BetsComponent.dataUpdatePublisher,
                cashOutPolicyStorage = BetsComponent.cashoutPolicyStorage,
                resourcesRepository = BetsComponent.resourcesRepository,
                sportCurrencyInfo = BetsComponent.externalDependencies.betsContract.currency
        )
    }

    /**
     * The when is an expression with no else branch, so it compiles only while each BetApiStatus
     * value has a branch; a new status needs its own repository here.
     */
    fun getBetHistoryRepository(betApiType: BetApiStatus) = when (betApiType) {
        BetApiStatus.CALCULATED -> calculatedBetHistoryRepository
        BetApiStatus.NON_CALCULATED -> nonCalculatedBetHistoryRepository
    }

    fun resetBetHistory() {
        // This only raises the reload flag on the history view component; no request is sent and
        // no repository is touched here.
        BetsComponent.viewComponents.betHistoryComponent.shouldReloadBetHistory = true
    }

}
