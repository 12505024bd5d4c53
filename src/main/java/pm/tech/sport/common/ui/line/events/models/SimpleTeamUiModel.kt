package pm.tech.sport.common.ui.line.events.models

/**
 * A team shown by its name only, without logo or indicator; a missing name reads as empty.
 */
data class SimpleTeamUiModel(
    val teamName: String?,
) : TeamUiModel() {
    override val name: String
        get() = teamName.orEmpty()
}
