/*
 * Builds the over-ask networking stack lazily, as a chain in which each piece is made on first
 * access: a Gson instance with a custom Double serializer feeds a Retrofit instance over the
 * supplied OkHttp client. Retrofit creates the service, the service backs the repository, and the
 * repository is polled by the scheduler in the given coroutine scope. Touching overAskScheduler
 * therefore builds the whole chain.
 */
package pm.tech.sport.overask

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import pm.tech.sport.common.AppData
import pm.tech.sport.overask.rest.OverAskRepository
import pm.tech.sport.overask.rest.OverAskService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.rxlite.retrofit.adapter.RxLiteAdapterFactory

class OverAskApiComponent constructor(
    okHttpClient: OkHttpClient,
    appData: AppData,
    coroutineScope: CoroutineScope
) {
    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(
                Double::class.java,
                // Doubles are written through BigDecimal; a missing value becomes 0
                JsonSerializer { src: Double?, typeOfSrc: Type?, context: JsonSerializationContext? ->
                    return@JsonSerializer if (src == null) {
                        JsonPrimitive(0)
                    } else {
                        // BigDecimal.valueOf goes through Double.toString, so 0.1 is written as
                        // 0.1 rather than the long binary expansion that new BigDecimal(0.1) would
                        // give.
                        val bigDecimal: BigDecimal =
                            BigDecimal.valueOf(src)
                        JsonPrimitive(bigDecimal)
                    }
                }
            )
            .create()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit
            .Builder()
            .baseUrl("https://localhost")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxLiteAdapterFactory.create())
            .build()
    }

    private val overAskService: OverAskService by lazy {
        retrofit.create(OverAskService::class.java)
    }

    internal val overAskRepository: OverAskRepository by lazy {
        OverAskRepository(overAskService, appData)
    }

    /**
     * Building the scheduler launches its flow collector in coroutineScope right away, so this
     * first access has a side effect.
     */
    internal val overAskScheduler: OverAskScheduler by lazy {
        OverAskScheduler(overAskRepository, coroutineScope)
    }
}
