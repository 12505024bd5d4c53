/*
 * Holds the texts, subtitle visibility and enabled flag that PlaceBetActionButton.setup applies.
 */
package pm.tech.sport.placement.ui.bets.quickbet.view

data class PlaceBetButtonUiModel(
    val placeButtonTitle: String,
    val subTitleText: String,
    val isSubTitleVisible: Boolean,
    val isEnable: Boolean
)
