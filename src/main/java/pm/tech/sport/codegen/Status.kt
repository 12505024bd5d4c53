/*
 * Numeric codes for an event's status, matched by StatusSchema.
 */
package pm.tech.sport.codegen

enum class Status(val value: Long) {
    CREATED(0L),
    STARTED(1L),
    PAUSED(2L),
    FINISHED(3L),
    RETIRED(4L),
    ABANDONED(5L),
    INTERRUPTED(6L),
    CANCELLED(7L),
    POSTPONED(8L)
}
