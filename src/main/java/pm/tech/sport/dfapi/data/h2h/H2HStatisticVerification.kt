/*
 * Allows head-to-head statistics only when the contract reports availability and the event is
 * e-sport.
 */
package pm.tech.sport.dfapi.data.h2h

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.common.Sports

class H2HStatisticVerification(
    private val h2HContract: H2HContract
) {
    fun canHaveH2HStatistics(eventEntity: EventEntity): Boolean =
        h2HContract.isH2HAvailable()
            && eventEntity.value.sport == Sports.E_SPORT.id
}
