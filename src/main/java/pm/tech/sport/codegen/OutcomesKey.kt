/*
 * Holds a numeric outcome type with its list of string values.
 */
package pm.tech.sport.codegen

data class OutcomesKey(
    val type: Long,
    val values: List<String>,
)
