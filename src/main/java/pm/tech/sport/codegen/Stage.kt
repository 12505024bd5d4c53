/*
 * Numeric codes for an event's stage, matched by StageSchema.
 */
package pm.tech.sport.codegen

enum class Stage(val value: Long) {
    PREMATCH(1L),
    LIVE(2L)
}
