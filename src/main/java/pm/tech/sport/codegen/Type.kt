/*
 * Event kinds, each tagged with the Long code TypeSchema matches against.
 */
package pm.tech.sport.codegen

enum class Type(val value: Long) {
    MATCH(0),
    RACE(1),
    OUTRIGHTS(2)
}
