/*
 * Holds an id and a name, both required by ValueCompetitorsSchema.
 */
package pm.tech.sport.codegen

data class ValueCompetitors(
    val id: String,
    val name: String
)
