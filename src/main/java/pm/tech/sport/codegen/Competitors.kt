package pm.tech.sport.codegen

/**
 * Same fields as ValueCompetitors, yet a separate type. Both fields are required.
 */
data class Competitors(
    val id: String,
    val name: String
)
