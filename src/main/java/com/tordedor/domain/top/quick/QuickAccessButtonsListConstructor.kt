/*
 * Builds the quick access button list from remote config on each call. Buttons are filtered by
 * per-button availability flags and resolved into localised titles, drawable ids, click URIs and
 * indexed analytics. A button lacking any required piece is dropped on its own.
 */
package com.tordedor.domain.top.quick

import android.net.Uri
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.model.base.mapper.RemoteConfigAnalyticsMapper
import com.tordedor.presentation.top.entity.QuickAccessButtonUiModel
import com.tordedor.utils.LokaliseHelper
import javax.inject.Inject

class QuickAccessButtonsListConstructor @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val lokaliseHelper: LokaliseHelper,
    private val quickAccessButtonsImageResourcesMapper: QuickAccessButtonsImageResourcesMapper,
    private val remoteConfigAnalyticsMapper: RemoteConfigAnalyticsMapper
) {
    operator fun invoke(): List<QuickAccessButtonUiModel> {
        val buttonsSettings = remoteConfigRepository.config
            .topWidgetSettings
            .quickAccessButtonsSettings

        // A disabled feature or a null scheme both yield an empty list.
        return if (buttonsSettings.isEnabled) {
            buttonsSettings.quickAccessButtonsScheme
                ?.filter { remoteConfigRepository.config.getAll().get(it.availabilityId)?.toBoolean() ?: true }
                ?.mapIndexedNotNull { index, it ->
                    QuickAccessButtonUiModel(
                        title = it.title?.text?.let(lokaliseHelper::getString) ?: return@mapIndexedNotNull null,
                        iconRes = it.icon?.name?.let(quickAccessButtonsImageResourcesMapper::map) ?: return@mapIndexedNotNull null,
                        backgroundRes = it.background?.name?.let(quickAccessButtonsImageResourcesMapper::map) ?: return@mapIndexedNotNull null,
                        clickUri = it.url?.let { url -> Uri.parse(url) } ?: return@mapIndexedNotNull null,
                        analyticsModel = it.analyticsList.mapNotNull { remoteConfigAnalyticsMapper.map(it, index) }
                    )
                }
                ?:emptyList()
        } else emptyList()
    }
}
