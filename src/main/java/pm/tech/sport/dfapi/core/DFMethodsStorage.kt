/*
 * Indexes DirectFeedMethod objects by invocationId in a read-only map that add and remove replace
 * with an updated copy rather than changing in place.
 */
package pm.tech.sport.dfapi.core

import pm.tech.sport.dfapi.tools.DfAtomicReference

/**
 * Keeps [DirectFeedMethod]s by their invocation id.
 */
public class DFMethodsStorage {

    private val invocationIdToDirectFeedMethod = DfAtomicReference(emptyMap<String, DirectFeedMethod>())

    /**
     * Throws IllegalArgumentException naming the id when nothing is stored under it; use getOrNull
     * to test for presence.
     */
    public fun get(invocationId: String): DirectFeedMethod {
        return requireNotNull(getOrNull(invocationId)) {
            "DirectFeedMethod with invocationId - $invocationId was not found"
        }
    }

    public fun getOrNull(invocationId: String): DirectFeedMethod? {
        return invocationIdToDirectFeedMethod.get()[invocationId]
    }

    public val all: Collection<DirectFeedMethod> get() {
        return invocationIdToDirectFeedMethod.get().values
    }

    /**
     * Adding a method whose invocationId is already present replaces the earlier entry; removing
     * an absent id leaves the map unchanged.
     */
    public fun add(directFeedMethod: DirectFeedMethod) {
        invocationIdToDirectFeedMethod.getAndUpdate { cachedMap ->
            cachedMap + (directFeedMethod.invocationId to directFeedMethod)
        }
    }

    public fun remove(directFeedMethod: DirectFeedMethod) {
        invocationIdToDirectFeedMethod.getAndUpdate { cachedMap ->
            cachedMap - directFeedMethod.invocationId
        }
    }
}
