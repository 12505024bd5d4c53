/*
 * Builds the single gems promo entry for the top widget from remote config settings plus the
 * user's loot box count. Title, icon and click URL are all required. If any one is missing, the
 * result is an empty list rather than a partial entry.
 */
package com.tordedor.domain.top.gems

import android.net.Uri
import com.tordedor.data.gems.GemsPromoDataModel
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.model.base.mapper.RemoteConfigAnalyticsMapper
import com.tordedor.data.strapi.StrapiImageUrlConstructor
import com.tordedor.presentation.top.entity.TopGemsPromoUiModel
import com.tordedor.utils.LokaliseHelper
import javax.inject.Inject

class GemsPromoMapper @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val strapiImageUrlConstructor: StrapiImageUrlConstructor,
    private val lokaliseHelper: LokaliseHelper,
    private val analyticsMapper: RemoteConfigAnalyticsMapper
) {
    fun map(gemsDataModel: GemsPromoDataModel): List<TopGemsPromoUiModel> {
        val gemsPromoSettings = remoteConfigRepository.config.topWidgetSettings.gemsPromoSettings

        // The elvis returns from the whole method when the title text is absent or its localised
        // lookup yields null.
        val title = gemsPromoSettings
            .title
            ?.text
            ?.let(lokaliseHelper::getString)
            ?: return emptyList()

        val iconUrl = gemsPromoSettings
            .icon
            ?.relativeURL
            ?.let(strapiImageUrlConstructor::construct)
            ?: return emptyList()

        // Uri.parse does not validate the string, so any non-null url passes this check.
        val clickUri = gemsPromoSettings.url?.let(Uri::parse)
            ?: return emptyList()

        return listOf(
            TopGemsPromoUiModel(
                title = title,
                lootBoxesCount = gemsDataModel.lootBoxesCount?.toString(),
                iconUrl = iconUrl,
                clickUri = clickUri,
                analytics = analyticsMapper.map(gemsPromoSettings.analytics)
            )
        )
    }
}
