package com.tordedor.data.analytics

import com.tordedor.data.remoteconfig.model.base.AnalyticsDomainModel
import com.tordedor.data.remoteconfig.model.base.FirebaseAnalyticsModel
import com.tordedor.utils.AnalyticsEventsManager
import javax.inject.Inject

/**
 * Forwards remote-config analytics entries to the analytics events manager.
 */
class RemoteAnalyticsRouter @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsManager
) {
    /***
     * Logs every Firebase analytics model of the list through the analytics events manager;
     * other models are skipped
     */
    fun logEvents(analyticsList: List<AnalyticsDomainModel>) {
        for (analyticModel in analyticsList) {
            logEvent(analyticModel)
        }
    }

    private fun logEvent(analyticModel: AnalyticsDomainModel) {
        // Only FirebaseAnalyticsModel entries are sent; other models are dropped without logging,
        // and an empty list sends nothing.
        if (analyticModel is FirebaseAnalyticsModel) {
            analyticsEventsManager.logEvent(analyticModel.event, analyticModel.parameters)
        }
    }
}
