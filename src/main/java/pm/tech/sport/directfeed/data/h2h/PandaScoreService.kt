/*
 * Retrofit interface for a single GET call that sends the event id and language as query
 * parameters and suspends until the parsed response arrives.
 */
package pm.tech.sport.directfeed.data.h2h

import pm.tech.sport.dfapi.data.h2h.H2HStatisticsResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface PandaScoreService {
    @GET("/api/statistics/widget")
    suspend fun getHeadToHeadStatisticsUrl(
        @Query("eventId") eventId: String,
        @Query("language") language: String
    ): H2HStatisticsResponse
}
