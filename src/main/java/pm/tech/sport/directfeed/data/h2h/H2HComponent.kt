/*
 * Builds the statistics repository and the two feature objects, H2HForEventDetails and H2HForLine,
 * from one component. Every repository it creates shares the same H2HData, the same trigger
 * subject and the same lazily built service. A URL found by one repository is therefore visible to
 * all of them, and every observer of the trigger is notified. Retrofit and the service are only
 * built on the first call to h2HStatisticsRepository.
 */
package pm.tech.sport.directfeed.data.h2h

import kotlinx.coroutines.GlobalScope
import okhttp3.OkHttpClient
import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.data.h2h.H2HContract
import pm.tech.sport.dfapi.data.h2h.H2HData
import pm.tech.sport.dfapi.data.h2h.H2HForEventDetails
import pm.tech.sport.dfapi.data.h2h.H2HForLine
import pm.tech.sport.dfapi.data.h2h.H2HStatisticVerification
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.pm.rxlite.api.BehaviorSubject

class H2HComponent internal constructor(
    private val okHttpClient: OkHttpClient,
    private val h2HContract: H2HContract,
    private val internetConnectionCallback: InternetConnectionCallback
) {
    private val h2hData = H2HData()
    /**
     * Seeded with a value at construction, so the subject holds something before any request
     * completes.
     */
    private val newUrlsFoundSubject = BehaviorSubject<Any>().apply {
        onNext(Any())
    }

    /**
     * Lazy, so no Retrofit instance is built until a repository is first requested; requests go
     * through the injected OkHttpClient.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://localhost")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val pandaScoreService by lazy {
        retrofit.create(PandaScoreService::class.java)
    }

    /**
     * Each call wraps the contract in a new verification object and creates a new repository for
     * the given language.
     */
    fun createH2HForEventDetails(dfApi: DFApi, language: String): H2HForEventDetails {
        return H2HForEventDetails(
            H2HStatisticVerification(h2HContract),
            h2HStatisticsRepository(language),
            dfApi
        )
    }

    fun createH2HForLine(dfApi: DFApi, language: String): H2HForLine {
        return H2HForLine(
            H2HStatisticVerification(h2HContract),
            h2HStatisticsRepository(language),
            dfApi
        )
    }

    /**
     * Returns a new repository on every call, but only the language differs between them.
     * GlobalScope means the requests it launches are not cancelled with any caller's lifecycle.
     */
    fun h2HStatisticsRepository(language: String): H2HStatisticsRepository {
        return H2HStatisticsRepository(
            h2hData,
            language,
            pandaScoreService,
            newUrlsFoundSubject,
            internetConnectionCallback,
            GlobalScope
        )
    }
}
