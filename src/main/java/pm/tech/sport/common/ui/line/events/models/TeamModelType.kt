/*
 * Names four team kinds as plain constants carrying no data.
 */
package pm.tech.sport.common.ui.line.events.models

enum class TeamModelType {
    LOGO_TEAM,
    STANDARD_TEAM,
    SCOREBOARD_TEAM,
    SIMPLE_TEAM
}
