/*
 * Allows sending when the parent key is in the given flat map; otherwise it asks storage on each
 * call whether that entity exists yet.
 */
package pm.tech.sport.dfapi.tools

import pm.tech.sport.dfapi.core.DFEntitiesStorage
import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.dfschema.api.DirectFeedKey

internal class ParentFoundCheck(
    private val entitiesStorage: DFEntitiesStorage,
    private val parentKey: DirectFeedKey,
    private val flatMap: Map<DirectFeedKey, DirectFeedEntity>
): TreeRequestAdditionalCheck {

    override fun isSendingDataAllowed(): Boolean {

        return if (flatMap[parentKey] == null) {
            entitiesStorage.getEntityOrNull(parentKey) != null
        } else {
            true
        }
    }
}
