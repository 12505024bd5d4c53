package com.tordedor.domain.discovery

import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import javax.inject.Inject

class DiscoveryPathConstructor @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    fun constructGamePath(
        discoveryServices: DiscoveryServices,
        gameId: String,
        isDemoMode: Boolean = false
    ): String? {
        // Null without a map entry or without the template of the mode (demo or real); every
        // "{gameID}" is replaced, e.g. "/g/{gameID}" with "42" gives "/g/42".
        val path = remoteConfigRepository.getConfig()
            .discoveryGameOpenParametersMap[discoveryServices.serviceName]
            ?.let { if (isDemoMode) it.demo else it.real }
            ?.replace(GAME_ID, gameId)
        // An empty result also becomes null, so callers check only for null.
        return if (path.isNullOrEmpty()) null else path
    }

    companion object {
        private const val GAME_ID = "{gameID}"
    }
}
