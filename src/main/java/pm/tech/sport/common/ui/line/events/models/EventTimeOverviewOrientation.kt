/*
 * Sets the separator Prematch places between date and time: a space or a newline.
 */
package pm.tech.sport.common.ui.line.events.models

enum class EventTimeOverviewOrientation(val divider: String) {
    HORIZONTAL_TIME(" "),
    VERTICAL_TIME("\n")
}
