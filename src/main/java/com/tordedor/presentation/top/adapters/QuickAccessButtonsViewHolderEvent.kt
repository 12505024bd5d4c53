/*
 * Click payload from a quick access button: the URI to open and its analytics models.
 */
package com.tordedor.presentation.top.adapters

import android.net.Uri
import com.tordedor.data.remoteconfig.model.base.AnalyticsDomainModel

data class QuickAccessButtonsViewHolderEvent(val uri: Uri, val analyticModel: List<AnalyticsDomainModel>)
