/*
 * Allows sending once storage holds an entry for every listed method, then stays allowed without
 * checking again.
 */
package pm.tech.sport.dfapi.tools

import pm.tech.sport.dfapi.core.DFEntitiesStorage
import pm.tech.sport.dfapi.core.DirectFeedMethod

internal class MethodsReceivedCheck(
    private val entitiesStorage: DFEntitiesStorage,
    private vararg val methods: DirectFeedMethod
): TreeRequestAdditionalCheck {

    private var isReceived = false

    override fun isSendingDataAllowed(): Boolean {

        if (isReceived)
            return true

        // With no methods, all() is true at once; a key mapped to null counts as missing.
        val match = entitiesStorage.entitiesByMethods.let { map ->

            methods.all { method ->
                map[method] != null
            }
        }

        isReceived = match

        return match
    }
}
