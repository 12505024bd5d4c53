/*
 * Names the line types a free bet may be limited to, matched by typeName.
 */
package pm.tech.sport.freebet.data.rest

enum class FreeBetLineType(val typeName: String) {
    LIVE("Live"),
    PREMATCH("Prematch")
}
