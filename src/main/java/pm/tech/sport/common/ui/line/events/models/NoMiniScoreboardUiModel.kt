/*
 * Stateless singleton variant for events without a mini scoreboard.
 */
package pm.tech.sport.common.ui.line.events.models

object NoMiniScoreboardUiModel : MiniScoreboardUiModel()
