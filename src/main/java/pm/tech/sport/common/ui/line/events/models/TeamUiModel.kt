/*
 * Sealed base for team models; every subclass must supply a display name.
 */
package pm.tech.sport.common.ui.line.events.models

sealed class TeamUiModel {
    abstract val name: String
}
