/*
 * Contract for resolving an Advert into a VastResult.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.pub.component.advert.Advert

internal interface VastInteractor {

  fun getVast(advert: Advert): VastResult
}
