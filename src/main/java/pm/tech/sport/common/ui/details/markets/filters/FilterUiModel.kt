/*
 * id identifies the filter on click; name is the shown label.
 */
package pm.tech.sport.common.ui.details.markets.filters

data class FilterUiModel(
        val id: String,
        val name: String
)
