/*
 * Holds a time filter's id, used for selection and clicks, and its display name.
 */
package pm.tech.sport.common.ui.line.timefilters

data class TimeFilterUiModel(
    val id: String,
    val name: String
)
