/*
 * Identifies an outcome by event id and selection key; equals and hashCode both use the joined id
 * string, so they agree.
 */
package pm.tech.sport.common.oddview

import java.io.Serializable

class OutcomeQuery(
        val eventId: String,
        val selectionKey: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        val obj = other as? OutcomeQuery ?: return false
        return toId() == obj.toId()
    }

    override fun hashCode(): Int {
        return toId().hashCode()
    }

    fun toId(): String = "$eventId,$selectionKey"
}
