/*
 * Wraps the cashout REST API and turns its raw responses into values callers can use directly. The
 * amount and coefficient streams drop entries that are unavailable or have no value, so
 * subscribers only receive usable numbers. The suspend calls return either a filtered list or a
 * Result. Processing a cashout maps the response's result code through CashOutResultMapper.
 */
package pm.tech.sport.cashout

import pm.tech.sport.cashout.entities.CashOutInfo
import pm.tech.sport.cashout.entities.CashOutItem
import pm.tech.sport.cashout.rest.CashOutCoefficientRequest
import pm.tech.sport.cashout.rest.CashoutRequestBody
import pm.tech.sport.cashout.rest.CashoutRestApi
import pm.tech.sport.common.utils.Result
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.filter
import tech.pm.rxlite.api.map

class CashOutRepository(
    private val cashoutRestApi: CashoutRestApi,
    private val cashOutResultMapper: CashOutResultMapper = CashOutResultMapper()
) {

    /**
     * Requests a one-element id list and picks the matching entry. If no entry matches, or it is
     * unavailable or has no amount, that emission is dropped, so the stream may emit nothing.
     */
    fun getCashOutAmountObservable(betItemId: Int): Observable<Double> {
        return cashoutRestApi.getCashOutAmountsObservable(listOf(betItemId))
            .map { list -> list.find { it.betItemId == betItemId } }
            .filter {
                it != null
                        && it.isAvailable == true
                        && it.amount != null
            }
            .map { it?.amount!! }
    }

    suspend fun getCashOutAmounts(betItemIds: List<Int>): List<CashOutInfo> {
        return cashoutRestApi
            .getCashOutAmounts(betItemIds)
            .filter {
                // Entries missing any of the three fields are dropped, so the result can be
                // shorter than betItemIds. The requireNotNull calls below depend on this filter.
                it.isAvailable != null
                        && it.amount != null
                        && it.betItemId != null
            }
            .map {
                CashOutInfo(
                    betItemId = requireNotNull(it.betItemId),
                    isAvailable = requireNotNull(it.isAvailable),
                    amount = requireNotNull(it.amount).toDouble()
                )
            }
    }

    /**
     * Emits only responses marked available that carry a coefficient; all others are filtered out.
     */
    fun getCashoutCoefficient(betId: Int, betSum: Double, cashoutKey: String?): Observable<Float> {
        return cashoutRestApi
            .getCashOutCoefficient(cashoutKey, CashOutCoefficientRequest(betId = betId, betSum = betSum))
            .filter { it.available == true && it.coefficient != null }
            .map { it.coefficient!! }
    }

    suspend fun processCashout(
        betId: Int,
        betSum: Double,
        amount: Double?,
        acceptChanges: Boolean
    ): Result<CashOutItem, Exception> {
        return Result.of {
            // acceptChanges is sent as one of the two string codes in the companion object.
            val body = CashoutRequestBody(
                betId,
                amount,
                if (acceptChanges) ACCEPT_PRICE_CHANGES else DECLINE_PRICE_CHANGES
            )

            cashoutRestApi.performCashout(body)
        }.mapSuccess { response ->
            CashOutItem(
                response.betId,
                betSum,
                response.amount,
                cashOutResultMapper.mapFromResponseResult(response.result)
            )
        }
    }

    private companion object {
        @Deprecated("Remove dependency from API. Move mapping to rest package")
        private const val ACCEPT_PRICE_CHANGES = "2"

        @Deprecated("Remove dependency from API. Move mapping to rest package")
        private const val DECLINE_PRICE_CHANGES = "0"
    }
}
