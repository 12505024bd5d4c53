/*
 * Implements the kit's head-to-head contract: the remote config's Pandascore flag decides
 * availability, and opening statistics depends on sign-in, logging an analytics event before
 * navigating.
 */
package com.tordedor.domain.sport

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.navigation.GlobalNavigatorFactory
import com.tordedor.utils.AnalyticsEventsManager
import javax.inject.Inject
import pm.tech.sport.dfapi.data.h2h.H2HContract

class H2HContractImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val remoteConfig: RemoteConfigRepository,
    private val navigatorFactory: GlobalNavigatorFactory,
    private val accountManager: AccountManager
) : H2HContract {

    override fun isH2HAvailable() = remoteConfig.config.isPandascoreAvailable

    override fun showH2H(url: String) {
        // Guests get the login screen instead, with no analytics event, and the url is not kept,
        // so they must tap again after signing in.
        if (accountManager.isUserAuthenticated) {
            analyticsEventsManager.logPandascoreHeadToHeadStatisticsOpen()
            navigatorFactory.navigator.openH2HStatistics(url)
        } else {
            navigatorFactory.navigator.openLogin()
        }
    }
}
