/*
 * Turns a failed place-bet request into a list of PlaceBetError values. If the throwable is a
 * Retrofit HttpException with an error body, Gson parses the body into
 * ErrorBackendResponseWrapper, and PlaceBetErrorMapper maps it using the outcomes, bet type and
 * free-bet flag. Any other case returns one ServerError with errorCode 1, built from the outcomes'
 * odds and ids.
 */
package pm.tech.sport.bets.common.placebet.data.rest

import com.google.gson.Gson
import pm.tech.sport.bets.common.placebet.data.rest.pojo.ErrorBackendResponseWrapper
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.placement.data.rest.PlaceBetErrorMapper
import pm.tech.sport.placement.data.rest.pojo.PlaceBetError
import pm.tech.sport.placement.data.rest.pojo.PlaceBetType
import retrofit2.HttpException

class PlaceBetResponseErrorMapper(
    private val placeBetErrorMapper: PlaceBetErrorMapper,
) {

    fun mapBetError(
        it: Throwable,
        outcomes: List<OutcomeItem>,
        placeBetType: PlaceBetType,
        isFreeBet: Boolean,
    ): List<PlaceBetError> {
        // This is null both for throwables that are not an HttpException and for responses that
        // have no error body.
        val responseBody = (it as? HttpException)?.response()?.errorBody()?.string()
        return if (responseBody != null) {
            // The catch also covers exceptions thrown by placeBetErrorMapper.map, not only Gson
            // parse failures.
            try {
                // Parse the error json to our model
                val errors: ErrorBackendResponseWrapper = Gson().fromJson(
                    responseBody,
                    ErrorBackendResponseWrapper::class.java
                )
                // Map list of errors to List<PlaceBetError>
                placeBetErrorMapper.map(errors, outcomes, placeBetType, isFreeBet)
            } catch (e: Exception) {
                // In case of wrong json error
                val outcomeOdds: List<Double> = outcomes.map { it.odd }
                val outcomeIds: List<Long> = outcomes.map { it.id }
                // Both lists keep the outcome order, so outcomes (id 7, odd 1.5) and (id 9, odd
                // 2.0) give odds [1.5, 2.0] and ids [7, 9].
                listOf(PlaceBetError.ServerError(odds = outcomeOdds, ids = outcomeIds, errorCode = 1))
            }
        } else {
            // No error body to parse
            val outcomeOdds: List<Double> = outcomes.map { it.odd }
            val outcomeIds: List<Long> = outcomes.map { it.id }
            listOf(PlaceBetError.ServerError(odds = outcomeOdds, ids = outcomeIds, errorCode = 1))
        }
    }
}
