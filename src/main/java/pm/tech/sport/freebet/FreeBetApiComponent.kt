/*
 * Lazily builds the free-bet data layer. A Gson with a custom Double writer feeds Retrofit, which
 * creates the one FreeBetService shared by both repositories. A named binary preference store
 * backs the odd-change policy, which only free-bet placement uses. Each lazy value is built on
 * first access and then reused, so no service or store is created until a repository is asked for.
 */
package pm.tech.sport.freebet

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import java.lang.reflect.Type
import java.math.BigDecimal
import okhttp3.OkHttpClient
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.bets.common.placebet.data.rest.PlaceBetResponseErrorMapper
import pm.tech.sport.bets_info.SelectionKeyBuilder
import pm.tech.sport.freebet.data.rest.FreeBetRepository
import pm.tech.sport.freebet.data.rest.FreeBetService
import pm.tech.sport.freebet.data.rest.PlaceFreeBetRepository
import pm.tech.sport.placement.data.prefs.OddChangePolicyStorage
import pm.tech.sport.placement.data.rest.ExternalKeyBuilder
import pm.tech.sport.placement.data.rest.PlaceBetErrorMapper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.rxlite.retrofit.adapter.RxLiteAdapterFactory

class FreeBetApiComponent(
    context: Context,
    okHttpClient: OkHttpClient,
    private val betsContract: BetsContract
) {

    private val gson: Gson by lazy {
        // Doubles are written as plain decimals; a null value becomes 0
        GsonBuilder().registerTypeAdapter(
            Double::class.java,
            object : JsonSerializer<Double> {
                override fun serialize(
                    src: Double?,
                    typeOfSrc: Type?,
                    context: JsonSerializationContext?
                ): JsonElement {
                    // The elvis-return leaves serialize early on null. BigDecimal.valueOf goes
                    // through Double.toString, so 0.1 is written as 0.1, not as the long binary
                    // expansion that new BigDecimal(0.1) would give. NaN or an infinite value
                    // makes valueOf throw NumberFormatException.
                    return JsonPrimitive(BigDecimal.valueOf(src ?: return JsonPrimitive(0)))
                }
            }).create()
    }

    private val retrofit by lazy {
        // Retrofit's build() requires a base URL, and relative paths declared in FreeBetService
        // resolve against it.
        Retrofit.Builder()
            .baseUrl("https://localhost")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxLiteAdapterFactory.create())
            .build()
    }

    private val freeBetService: FreeBetService by lazy {
        retrofit.create(FreeBetService::class.java)
    }

    private val pref: SharedPreferences by lazy {
        BinaryPreferencesBuilder(context).name("sport_setting_storage").build()
    }

    private val oddChangePolicyStorage by lazy {
        OddChangePolicyStorage(pref)
    }

    internal val freeBetRepository: FreeBetRepository by lazy {
        // Free-bet availability comes from the global BetsComponent.externalDependencies, not from
        // the betsContract passed in. It is read only when this repository is first accessed.
        FreeBetRepository(
            freeBetService,
            betsContract,
            BetsComponent.externalDependencies.betsContract.isFreeBetAvailable
        )
    }

    internal val placeFreeBetRepository: PlaceFreeBetRepository by lazy {
        // Uses the same FreeBetService instance as freeBetRepository, and also needs the stored
        // odd-change policy.
        PlaceFreeBetRepository(
            freeBetService,
            ExternalKeyBuilder(SelectionKeyBuilder()),
            PlaceBetResponseErrorMapper(PlaceBetErrorMapper()),
            oddChangePolicyStorage,
            betsContract.canUserMakeBet
        )
    }
}
