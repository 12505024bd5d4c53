/*
 * Names the scoreboard parts whose clicks are logged, sent as the scoreboard_element_name value.
 */
package pm.tech.sport.common.ui.analytics

enum class ScoreboardElement(val element: String) {
    VIDEO("video"),
    STATISTICS("statistics"),
    PITCH_ANIMATION("pitch_animation"),
    HIGHLIGHTS("highlights")
}
