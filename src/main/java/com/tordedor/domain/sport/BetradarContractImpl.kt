/*
 * Connects the sport kit's Betradar statistics contract to the app: the remote config flag decides
 * availability, and the global navigator opens the given statistics URL.
 */
package com.tordedor.domain.sport

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import javax.inject.Inject
import pm.tech.sport.directfeed.kit.BetradarContract

class BetradarContractImpl @Inject constructor(
    private val remoteConfig: RemoteConfigRepository,
    private val navigatorFactory: GlobalNavigatorFactory
) : BetradarContract {

    override fun isBetRadarStatisticsAvailable(): Boolean {
        // Read from the repository on each call rather than cached here.
        return remoteConfig.config.isBetRadarStatisticsAvailable
    }

    override fun showBetradar(url: String) {
        navigatorFactory.navigator.openBetradarStatistics(url)
    }
}
