/*
 * One grid card's display data plus the click action it runs.
 */
package tech.pm.ams.vip.ui.concierge

data class ConciergeServiceItemUiModel(
    val imageUrl: String,
    val name: String,
    val price: String,
    val onItemClick: () -> Unit
)
