/*
 * Retrofit endpoints for market translations and for competitor name translations, the latter for
 * one event or for many.
 */
package pm.tech.sport.config.translation

import okhttp3.ResponseBody

import pm.tech.sport.common.oddview.CompetitorTranslation

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

import tech.pm.rxlite.api.Observable

interface TranslationService {

    /**
     * Streaming leaves the market body unbuffered, so the caller can copy it straight to a file
     * and must close it.
     */
    @Streaming
    @GET("direct-feed/api/Localization/v2/markets")
    suspend fun loadTranslation(
        @Query("lang") lang: String,
        @Query("prompt") prompt: Boolean
    ): Response<ResponseBody>

    @GET("direct-feed/api/Localization/competitorsByEventId/{eventId}")
    fun loadCompetitorTranslations(@Path("eventId") eventId: String, @Query("language") language: String): Observable<List<CompetitorTranslation>>

    @GET("direct-feed/api/Localization/competitorsByEventIds/")
    fun loadCompetitorTranslations(
        @Query(
            "ids",
            encoded = true
        ) eventIds: List<String>,
        @Query("language") language: String
    ): Observable<Map<String, List<CompetitorTranslation>>>
}
