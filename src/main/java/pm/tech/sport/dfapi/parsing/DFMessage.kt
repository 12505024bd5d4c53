/*
 * Wraps one decoded message held as a positional list and classifies it. An empty list means the
 * connection was established. A first element of "2", with an [x, list] holder at index 3, means
 * an entity change. A first element of "6" means a ping. Index 2 carries the invocation id.
 */
package pm.tech.sport.dfapi.parsing

internal class DFMessage(val listData: List<Any?>) {

    private companion object {
        const val ENTITY_TYPE = "2"
        const val PING_TYPE = "6"

        const val ENTITY_LIST_HOLDER_POSITION = 3
        const val ENTITY_LIST_HOLDER_LENGTH = 2
        const val ENTITY_MIN_LENGTH = 4
        const val INVOCATION_ID_POSITION = 2
    }

    fun isConnectionEstablished(): Boolean {
        return listData.isEmpty()
    }

    val invocationId: String? get() {
        return listData.getOrNull(INVOCATION_ID_POSITION) as? String
    }

    fun isEntityChange(): Boolean {
        return listData.size >= ENTITY_MIN_LENGTH
                && listData.first().toString() == ENTITY_TYPE
                && getHasEntityList(listData[ENTITY_LIST_HOLDER_POSITION])
    }

    val entitiesUpdatesList: List<DirectFeedEntityUpdate> get() {
        val entityListHolder = listData.getOrNull(ENTITY_LIST_HOLDER_POSITION)
        // Element 0 of the holder is ignored, and entries that are not lists are skipped. For
        // example, [2, a, "id", [b, [[false, e]]]] yields one update.
        val entityList = (entityListHolder as? List<*>)
            ?.getOrNull(1)
            ?.let { it as? List<*> } ?: emptyList<Any?>()
        return entityList
            .filterIsInstance<List<*>>()
            .map {
                DirectFeedEntityUpdate(it)
            }
    }

    fun isPing(): Boolean {
        return listData.firstOrNull().toString() == PING_TYPE
    }

    private fun getHasEntityList(value: Any?): Boolean {
        if (value !is List<*>) return false
        if (value.size != ENTITY_LIST_HOLDER_LENGTH) return false
        return value[1] is List<*>
    }


    override fun toString(): String {
        return "DFMessage(listData=$listData)"
    }
}
