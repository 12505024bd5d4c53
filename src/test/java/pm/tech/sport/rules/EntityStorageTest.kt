/*
 * Drives DFEntityChanges.process over a fresh DFEntitiesStorage, a DFMethodsStorage and a
 * LineContentFilter, and reads the results back from the storage. process accepts rows only for an
 * invocation id that belongs to a method registered in methods; the id is the last constructor
 * argument of the method, such as "1" for the sports method. Each row is a remove flag, an entity
 * id and a list of value cells, and these decide whether the sport is added, replaced, merged or
 * deleted. The storage also keeps, for each method, the set of keys it answered.
 */
package pm.tech.sport.rules

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import pm.tech.sport.codegen.SportEntity
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.SportSchema
import pm.tech.sport.dfapi.api.BlockLineContent
import pm.tech.sport.dfapi.core.DFEntitiesStorage
import pm.tech.sport.dfapi.core.DFMethodsStorage
import pm.tech.sport.dfapi.core.DirectFeedMethods
import pm.tech.sport.dfapi.parsing.DFEntityChanges
import pm.tech.sport.dfapi.parsing.DirectFeedEntityUpdate
import pm.tech.sport.dfapi.parsing.LineContentFilter
import pm.tech.sport.dfschema.api.DfEmptyObject

/**
 * How entity rows from the feed update the storage: new rows add, full rows replace, partial rows
 * merge, remove rows delete; rows of unknown invocations and blocked content are dropped.
 */
class EntityStorageTest {

    private val storage = DFEntitiesStorage()
    private val methods = DFMethodsStorage()
    private val blocks = BlockLineContent(setOf("9"), emptySet(), emptySet(), emptySet(), emptySet())
    private val changes = DFEntityChanges(storage, methods, LineContentFilter(blocks))
    /**
     * Registering under invocation id "1" is what makes process("1", ...) accept rows.
     */
    private val sports = DirectFeedMethods.GetSportsByStage("1").also(methods::add)

    private fun row(vararg cells: Any?) = DirectFeedEntityUpdate(cells.toList())
    private fun sport(id: String) = storage.getOrNull<SportEntity>(SportKey(id))

    @Test
    fun rowsAddReplaceMergeAndRemoveSports() {
        // The cells are in this order: sortOrder, prematchEventsCount, liveEventsCount, time
        // filters. For example, [1, 3, 1, [[0, 24]]] gives sport "1" 3 prematch events and one
        // filter with toInHours 24.
        changes.process("1", listOf(
            row(false, "1", listOf(1L, 3L, 1L, listOf(listOf(0L, 24L)))),
            row(false, "2", listOf(2L, 4L, 0L, emptyList<Any>())),
        ))
        assertEquals(3L, sport("1")!!.value.prematchEventsCount)
        assertEquals(24L, sport("1")!!.value.possibleTimeFilters.single().toInHours)
        // Both keys are recorded as the answer of the sports method.
        assertEquals(setOf(SportKey("1"), SportKey("2")), storage.entitiesByMethods[sports])

        // A full row replaces the sport; a partial row ({} = unchanged) changes only its fields.
        changes.process("1", listOf(row(false, "2", listOf(2L, 5L, 1L, emptyList<Any>()))))
        // Worked through: sport "1" was (1, 3, 1), and the partial row changes only the live count
        // to 2, giving (1, 3, 2). Sport "2" takes all of its new full row, so prematch 5 and live
        // 1.
        changes.process("1", listOf(row(false, "1", listOf(DfEmptyObject(), DfEmptyObject(), 2L, DfEmptyObject()))))
        assertEquals(listOf(5L, 1L), sport("2")!!.value.let { listOf(it.prematchEventsCount, it.liveEventsCount) })
        assertEquals(listOf(1L, 3L, 2L), sport("1")!!.value.let { listOf(it.sortOrder, it.prematchEventsCount, it.liveEventsCount) })

        // A remove row carries only the id.
        changes.process("1", listOf(row(true, "2")))
        assertNull(sport("2"))
        // Removal also drops the key from the method's answered set.
        assertEquals(setOf(SportKey("1")), storage.entitiesByMethods[sports])

        // Nothing to merge gives nothing, as the sport's key and value schemas give.
        assertNull(SportSchema().merge(null, sport("1")))
    }

    @Test
    fun blockedContentUnknownInvocationsAndEmptyAnswers() {
        changes.process("1", listOf(row(false, "9", listOf(1L, 1L, 1L, emptyList<Any>()))))
        assertNull("sports blocked by the config never get in", sport("9"))

        // No method is registered under "404", so the row is ignored.
        changes.process("404", listOf(row(false, "5", listOf(1L, 1L, 1L, emptyList<Any>()))))
        assertNull("rows of an invocation nobody made are dropped", sport("5"))

        val categories = DirectFeedMethods.GetCategoriesBySport(SportKey("1"), "2").also(methods::add)
        // The !! below holds because an empty answer still leaves an empty key set for the method.
        changes.process("2", emptyList())
        assertTrue("an empty answer still counts as answered", storage.entitiesByMethods[categories]!!.isEmpty())
    }
}
