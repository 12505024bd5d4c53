/*
 * Looks up the "preroll" advert and records whether it was shown.
 */
package tech.galvatix.player.components.advert.presentation

import tech.galvatix.player.pub.component.advert.Advert

internal class AdvertPolicy(
    private val advertData: List<Advert>
) {
    var preRollWasShown = false
    val hasPreRoll: Boolean get() = preRollAdverts != null
    /**
     * Rescans the list on each read; first match wins, else null.
     */
    val preRollAdverts: Advert? get() = advertData.find { it.name == "preroll"}
}
