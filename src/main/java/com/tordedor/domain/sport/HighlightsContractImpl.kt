/*
 * Implements the kit's highlights contract by reading the highlights flag from remote config and
 * handing the URL to the global navigator, with no sign-in check, unlike head-to-head.
 */
package com.tordedor.domain.sport

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import javax.inject.Inject
import pm.tech.sport.directfeed.kit.HighlightsContract

class HighlightsContractImpl @Inject constructor(private val remoteConfig: RemoteConfigRepository,
                                                 private val navigatorFactory: GlobalNavigatorFactory
) : HighlightsContract {

    override fun isHighlightsAvailable(): Boolean {
        return remoteConfig.config.isHighlightsAvailable
    }

    override fun showHighlights(url: String) {
        navigatorFactory.navigator.openHighlights(url)
    }
}
