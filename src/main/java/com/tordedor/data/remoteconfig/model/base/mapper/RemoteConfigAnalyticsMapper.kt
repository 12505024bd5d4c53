/*
 * Turns remote config analytics entries into domain analytics models, dropping any entry whose
 * type or event is null. The list overload calls the single overload with no index. A caller that
 * passes an index gets it added to the parameters under a position key before a
 * FirebaseAnalyticsModel is built.
 */
package com.tordedor.data.remoteconfig.model.base.mapper

import com.tordedor.data.remoteconfig.model.base.AnalyticType
import com.tordedor.data.remoteconfig.model.base.AnalyticsDomainModel
import com.tordedor.data.remoteconfig.model.base.FirebaseAnalyticsModel
import com.tordedor.data.remoteconfig.model.base.RemoteConfigAnalyticsModel
import okhttp3.internal.toImmutableMap
import javax.inject.Inject

class RemoteConfigAnalyticsMapper @Inject constructor() {

    fun map(
        remoteConfigAnalyticsModel: List<RemoteConfigAnalyticsModel>
    ): List<AnalyticsDomainModel> = remoteConfigAnalyticsModel.mapNotNull {
        // No index is passed here, so list entries keep their parameters unchanged.
        map(it)
    }

    fun map(
        remoteConfigAnalyticsModel: RemoteConfigAnalyticsModel?,
        index: Int? = null
    ): AnalyticsDomainModel? = remoteConfigAnalyticsModel?.analyticType?.let { type ->
        when (type) {
            AnalyticType.FIREBASE -> mapFirebaseAnalytics(remoteConfigAnalyticsModel, index)
        }
    }

    private fun mapFirebaseAnalytics(
        remoteConfigAnalyticsModel: RemoteConfigAnalyticsModel,
        index: Int? = null
    ): FirebaseAnalyticsModel? = remoteConfigAnalyticsModel.event?.let { event ->
        val parameters =
            index?.let { addIndex(remoteConfigAnalyticsModel.parameters, it) }
                ?: remoteConfigAnalyticsModel.parameters
        FirebaseAnalyticsModel(event, parameters)
    }

    private fun addIndex(parameters: Map<String, String>, index: Int): Map<String, String> =
        parameters.toMutableMap().apply {
            // An existing position_index key is overwritten, and the source map is copied first,
            // so the original is left as is.
            put(POSITION_INDEX_PARAMETER, index.toString())
        }.toImmutableMap()

    companion object {
        private const val POSITION_INDEX_PARAMETER = "position_index"
    }
}
