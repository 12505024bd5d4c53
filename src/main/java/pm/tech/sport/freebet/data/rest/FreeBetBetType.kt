/*
 * Names the bet types a free bet may be limited to, matched by typeName.
 */
package pm.tech.sport.freebet.data.rest

enum class FreeBetBetType(val typeName: String) {
    ORDINAR("Ordinar"),
    EXPRESS("Express"),
    SYSTEM("System")
}
