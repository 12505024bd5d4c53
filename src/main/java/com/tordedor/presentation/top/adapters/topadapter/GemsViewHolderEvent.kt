/*
 * Pairs the gems promo Uri with the analytics entries that go with it.
 */
package com.tordedor.presentation.top.adapters.topadapter

import android.net.Uri
import com.tordedor.data.remoteconfig.model.base.AnalyticsDomainModel

internal data class GemsViewHolderEvent(val gemsUri: Uri, val analyticsList: List<AnalyticsDomainModel>)
