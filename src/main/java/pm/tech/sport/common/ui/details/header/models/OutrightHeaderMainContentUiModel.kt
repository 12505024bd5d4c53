/*
 * Header content for an outright event, carrying only its title string.
 */
package pm.tech.sport.common.ui.details.header.models

data class OutrightHeaderMainContentUiModel(val headerTitle: String) : HeaderMainContentUiModel()
