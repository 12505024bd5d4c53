/*
 * TopUiModel promo item with a title, an icon URL, a click Uri, analytics entries and a loot box
 * count kept as optional text.
 */
package com.tordedor.presentation.top.entity

import android.net.Uri
import com.tordedor.data.remoteconfig.model.base.AnalyticsDomainModel

data class TopGemsPromoUiModel(
    val title: String,
    val lootBoxesCount: String?,
    val iconUrl: String,
    val clickUri: Uri,
    val analytics: List<AnalyticsDomainModel>,
) : TopUiModel()
