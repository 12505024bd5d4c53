package pm.tech.sport.history.history.rest.dto

data class Tournament(
    val name: String? = null
)
