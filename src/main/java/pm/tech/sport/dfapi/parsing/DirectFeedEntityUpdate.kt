package pm.tech.sport.dfapi.parsing

import pm.tech.sport.dfschema.api.DfEmptyObject

/**
 * Wraps one entity line, where the first element is a removal flag and the rest is the entity
 * data. An update is recognized by a DfEmptyObject anywhere within nested lists.
 */
internal class DirectFeedEntityUpdate(private val listData: List<*>) {

    fun isUpdate(): Boolean {
        return hasEmptyObject(listData)
    }

    private fun hasEmptyObject(list: List<*>): Boolean {
        list.forEach {
            when (it) {
                is DfEmptyObject -> return true
                is List<*> -> if (hasEmptyObject(it)) return true
                is Map<*, *> -> if (hasEmptyObject(it.entries.toList())) return true
            }
        }
        return false
    }

    fun isRemove(): Boolean {
        return listData.firstOrNull() as? Boolean ?: false
    }

    val listForParsing: List<Any> get() {
        // Drops the leading flag and every null. For example, [true, 5, null, "a"] becomes [5,
        // "a"].
        return listData.minus(listData.firstOrNull()).filterNotNull()
    }
}
