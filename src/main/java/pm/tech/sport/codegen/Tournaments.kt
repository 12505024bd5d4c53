/*
 * Pairs a string key with an optional tournament value record.
 */
package pm.tech.sport.codegen

data class Tournaments(
    val key: String,
    val value: TournamentsValue?
)
