/*
 * Outcome of VAST resolution: either a validated Vast, or an AdvertError together with error URLs
 * when they are known.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.domain.model.AdvertError
import tech.galvatix.player.components.advert.domain.model.Vast

internal sealed class VastResult {
  data class Success(val vast: Vast) : VastResult()

  data class Error(
    val error: AdvertError,
    val urls: List<String>?
  ) : VastResult()
}
