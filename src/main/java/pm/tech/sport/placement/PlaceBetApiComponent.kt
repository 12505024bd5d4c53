/*
 * Builds the network and storage objects that bet placement needs and wires them into an
 * OutcomeAggregator. A Gson instance with a custom Double serializer feeds a Retrofit instance,
 * which creates PlaceBetService. That service, the preferences-backed odd-change policy storage
 * and the transaction-id storage are built lazily, once per component, on first use. Each
 * outcomeAggregator() call then wraps them in new repositories together with the outcome
 * repository, the user bet permission and the over-ask scheduler taken from constructor
 * dependencies.
 */
package pm.tech.sport.placement

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import java.math.BigDecimal
import okhttp3.OkHttpClient
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.bets.common.placebet.data.rest.PlaceBetResponseErrorMapper
import pm.tech.sport.bets_info.OutcomesComponent
import pm.tech.sport.bets_info.SelectionKeyBuilder
import pm.tech.sport.overask.OverAskScheduler
import pm.tech.sport.placement.data.prefs.OddChangePolicyStorage
import pm.tech.sport.placement.data.rest.ExternalKeyBuilder
import pm.tech.sport.placement.data.rest.MaxBetRepository
import pm.tech.sport.placement.data.rest.PlaceBetErrorMapper
import pm.tech.sport.placement.data.rest.PlaceBetRepository
import pm.tech.sport.placement.data.rest.PlaceBetService
import pm.tech.sport.placement.data.rest.TransactionIdStorage
import pm.tech.sport.placement.domain.OutcomeAggregator
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.rxlite.retrofit.adapter.RxLiteAdapterFactory

class PlaceBetApiComponent(
    context: Context,
    okHttpClient: OkHttpClient,
    private val outcomesComponent: OutcomesComponent,
    private val betsContract: BetsContract,
    private val overAskScheduler: OverAskScheduler
) {
    // Doubles are written as BigDecimal; a null double is written as 0
    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(Double::class.java,
                JsonSerializer<Double?> { src, _, _ ->
                    src?.let {
                        // BigDecimal.valueOf goes through Double.toString, so 0.1 is sent as 0.1
                        // rather than as the long exact binary expansion that new BigDecimal(0.1)
                        // would give.
                        val bigDecimalValue = BigDecimal.valueOf(it)
                        JsonPrimitive(bigDecimalValue)
                    } ?: JsonPrimitive(0)
                })
            .create()
    }

    /**
     * Retrofit.Builder refuses to build without a base URL; relative paths declared in
     * PlaceBetService resolve against this one.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://localhost")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxLiteAdapterFactory.create())
            .build()
    }

    /**
     * Public, so callers outside this component reuse the same service and the same Gson and
     * OkHttp setup.
     */
    val placeBetService: PlaceBetService by lazy {
        retrofit.create(PlaceBetService::class.java)
    }

    /**
     * The file name picks where values persist; renaming it would leave odd-change settings saved
     * under the old name unread.
     */
    private val pref: SharedPreferences by lazy {
        BinaryPreferencesBuilder(context)
            .name("sport_setting_storage")
            .build()
    }
    val oddChangePolicyStorage: OddChangePolicyStorage by lazy { OddChangePolicyStorage(pref) }
    val transactionIdStorage: TransactionIdStorage by lazy { TransactionIdStorage() }

    fun outcomeAggregator(): OutcomeAggregator {
        // Every call builds new PlaceBetRepository, MaxBetRepository and ExternalKeyBuilder
        // instances, but all aggregators share the single lazily created placeBetService,
        // oddChangePolicyStorage and transactionIdStorage.
        return OutcomeAggregator(
            outcomesComponent.outcomeRepository(),
            PlaceBetRepository(
                oddChangePolicyStorage,
                placeBetService,
                PlaceBetResponseErrorMapper(
                    PlaceBetErrorMapper()
                ),
                ExternalKeyBuilder(SelectionKeyBuilder()),
                betsContract.canUserMakeBet,
                transactionIdStorage
            ),
            MaxBetRepository(
                placeBetService,
                ExternalKeyBuilder(SelectionKeyBuilder()),
                outcomesComponent.outcomeRepository()
            ),
            overAskScheduler,
            BetsComponent.internal.coroutineScope
        )
    }
}
