package pm.tech.sport.history.counter

import retrofit2.http.GET

/**
 * Retrofit endpoint that fetches the uncalculated bet count.
 */
interface CounterService {
    @GET("api/v2/history/bets/count")
    suspend fun loadCount(): BetsInfoResponse
}
