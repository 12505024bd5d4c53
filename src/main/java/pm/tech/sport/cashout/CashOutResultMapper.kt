/*
 * Turns a response result string into a CashOutResult, falling back to UNKNOWN_ERROR when no
 * packetValue matches.
 */
package pm.tech.sport.cashout

import pm.tech.sport.cashout.entities.CashOutResult

class CashOutResultMapper {

    fun mapFromResponseResult(result: String?): CashOutResult {
        return CashOutResult.values().find { it.packetValue == result }
                ?: CashOutResult.UNKNOWN_ERROR
    }
}
