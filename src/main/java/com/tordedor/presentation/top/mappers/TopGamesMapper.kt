/*
 * Turns the games section of a top-items response into blocks for the top screen, each holding a
 * header and a list of games for one discovery service. Groups pass through a chain of filters.
 * First, any group without a non-negative order is dropped. Then any key not enabled in the remote
 * config availability map is dropped. Finally, the key is resolved to a DiscoveryServices value,
 * and only three services get an icon, color and title. Games without a lobby id or a buildable
 * path are skipped. A group left with no games is dropped, and a null games map yields an empty
 * list.
 */
package com.tordedor.presentation.top.mappers

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.discovery.DiscoveryServices.LIVE_CASINO
import com.tordedor.data.discovery.DiscoveryServices.SLOTS
import com.tordedor.data.discovery.DiscoveryServices.VIRTUAL_SPORTS
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.top.dto.items.TopItemsResponse
import com.tordedor.domain.discovery.DiscoveryPathConstructor
import com.tordedor.presentation.top.entity.GameAnalyticsModel
import com.tordedor.presentation.top.entity.GameUiModel
import com.tordedor.presentation.top.entity.GamesHeaderUiModel
import com.tordedor.presentation.top.entity.TopGamesDataUiModel
import javax.inject.Inject

/**
 * The base URL is read from shared preferences for every image URL, so each call to map uses the
 * value stored at that moment.
 */
class TopGamesMapper @Inject constructor(
  private val sharedPreferencesRepository: SharedPreferencesRepository,
  private val resourcesRepository: ResourcesRepository,
  private val remoteConfigRepository: RemoteConfigRepository,
  private val discoveryPathConstructor: DiscoveryPathConstructor,
) {
  /**
   * The order filter treats null as -1: groupOrder null is dropped, while 0 or 3 is kept. The
   * availability check needs an explicit true, so a key missing from the config map is excluded
   * just like false.
   */
  fun map(topItemsResponse: TopItemsResponse): List<TopGamesDataUiModel> =
    topItemsResponse.games?.filterValues { (it.groupOrder ?: -1) > -1 }
      ?.filterKeys { key ->
        remoteConfigRepository.config
          .topWidgetSettings
          .gamesSettings
          .gamesAvailability[key] == true
      }
      ?.mapNotNull { (serviceName, games) ->
        val service = DiscoveryServices.values()
          .find { it.serviceName == serviceName } ?: return@mapNotNull null
        // Only SLOTS, LIVE_CASINO and VIRTUAL_SPORTS produce a block. A service name matching any
        // other enum value, or none at all, drops the whole group.
        val (countIcon, color, headerText) = when (service) {
          SLOTS -> Triple(
            R.drawable.ic_slots,
            resourcesRepository.getColor(R.color.top_casino_slots),
            resourcesRepository.getString(R.string.slots)
          )
          LIVE_CASINO -> Triple(
            R.drawable.ic_super_menu_live_casino,
            resourcesRepository.getColor(R.color.top_casino_live_casino),
            resourcesRepository.getString(R.string.main_live_casino)
          )
          VIRTUAL_SPORTS -> Triple(
            R.drawable.ic_super_menu_virtual_sport,
            resourcesRepository.getColor(R.color.top_casino_virtual_sports),
            resourcesRepository.getString(R.string.virt_sports)
          )
          else -> return@mapNotNull null
        }
        // The games list must end up non-empty, so a group whose gamesList is null or whose games
        // were all rejected returns no block.
        TopGamesDataUiModel(
          position = games.groupOrder ?: return@mapNotNull null,
          header = GamesHeaderUiModel(
            iconRes = countIcon,
            iconColor = color,
            title = headerText
          ),
          games = games.gamesList?.mapNotNull {
            // Each return@mapNotNull inside this lambda targets the innermost mapNotNull, so it
            // skips only this game, not the whole group. A null demoModeAvailable is treated as
            // false.
            GameUiModel(
              discoveryServices = service,
              discoveryPath = discoveryPathConstructor.constructGamePath(
                discoveryServices = service,
                gameId = it.lobbyId ?: return@mapNotNull null,
                isDemoMode = it.demoModeAvailable ?: false
              ) ?: return@mapNotNull null,
              backgroundImageUrl = "${sharedPreferencesRepository.baseUrl}/static-content/casino/Casino/${when (service) {
                SLOTS -> "eva"
                LIVE_CASINO -> "eva-lc"
                VIRTUAL_SPORTS -> "eva-vs"
                else -> return@mapNotNull null
              }}/games/${it.lobbyId}" + when (service) {
                // Only live casino uses the jpg extension. For example, base URL B with
                // LIVE_CASINO and lobbyId 42 gives
                // B/static-content/casino/Casino/eva-lc/games/42.jpg.
                LIVE_CASINO -> ".jpg"
                else -> ".png"
              },
              placeHolderDrawableRes = when (service) {
                SLOTS -> R.drawable.ic_top_casino_slots_placeholder
                LIVE_CASINO -> R.drawable.ic_top_casino_live_casino_placeholder
                VIRTUAL_SPORTS -> R.drawable.ic_top_casino_virtual_sports_placeholder
                else -> null
              },
              name = it.displayName,
              categoryImageUrl = it.categoryId?.let { category ->
                "${sharedPreferencesRepository.baseUrl}/static-content/casino/Casino/${when (service) {
                  SLOTS -> "eva"
                  LIVE_CASINO -> "eva-lc"
                  VIRTUAL_SPORTS -> "eva-vs"
                  else -> return@mapNotNull null
                }}/categories/$category.svg"
              },
              providerImageUrl = it.providerId?.let { provider ->
                "${sharedPreferencesRepository.baseUrl}/static-content/casino/Casino/${when (service) {
                  SLOTS -> "eva"
                  LIVE_CASINO -> "eva-lc"
                  VIRTUAL_SPORTS -> "eva-vs"
                  else -> return@mapNotNull null
                }}/providers/$provider.svg"
              },
              analyticsModel = GameAnalyticsModel(
                casinoType = games.businessName,
                lobbyId = it.lobbyId
              )
            )
          }?.takeIf { it.isNotEmpty() }
            ?: return@mapNotNull null
        )
      }.orEmpty()

  companion object
}
