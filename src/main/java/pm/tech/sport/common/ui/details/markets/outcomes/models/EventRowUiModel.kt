/*
 * Sealed root of the row models; every concrete row must expose the strings it displays through
 * allTextToShow.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

sealed class EventRowUiModel {
    abstract val allTextToShow: List<String>
}
