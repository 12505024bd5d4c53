/*
 * Combines up to two gates: a parent-found check and an all-methods-received check, each added
 * only when its flag is set; sending is allowed only when every added check allows it.
 */
package pm.tech.sport.dfapi.tools

import pm.tech.sport.dfapi.core.DFEntitiesStorage
import pm.tech.sport.dfapi.core.DirectFeedMethod
import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.dfschema.api.DirectFeedKey

internal class GroupedAdditionalChecks(
    private val entitiesStorage: DFEntitiesStorage,
    private val parentKey: DirectFeedKey,
    private val flatMap: Map<DirectFeedKey, DirectFeedEntity>,
    private vararg val methods: DirectFeedMethod,
    private val shouldEmitOnlyIfAllMethodsReceived: Boolean,
    private val shouldEmitOnlyWhenParentFound: Boolean
): TreeRequestAdditionalCheck {

    /**
     * Both flags false leaves the set empty, and all() on an empty set is true.
     */
    private val allChecks = mutableSetOf<TreeRequestAdditionalCheck>().apply {

        if (shouldEmitOnlyWhenParentFound) {
            add(
                ParentFoundCheck(
                    entitiesStorage = entitiesStorage,
                    parentKey = parentKey,
                    flatMap = flatMap
                )
            )
        }

        // This check instance lives as long as the group, so once it passes, that result carries
        // over between calls.
        if (shouldEmitOnlyIfAllMethodsReceived) {
            add(
                MethodsReceivedCheck(
                    entitiesStorage = entitiesStorage,
                    methods = *methods
                )
            )
        }
    }

    override fun isSendingDataAllowed(): Boolean {
        return allChecks.all { it.isSendingDataAllowed() }
    }
}
