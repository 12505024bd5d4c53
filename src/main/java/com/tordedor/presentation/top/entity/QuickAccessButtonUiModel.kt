/*
 * Describes one quick-access button: its title, icon and background drawables, the Uri tied to a
 * click, and a list of analytics entries.
 */
package com.tordedor.presentation.top.entity

import android.net.Uri
import androidx.annotation.DrawableRes
import com.tordedor.data.remoteconfig.model.base.AnalyticsDomainModel

data class QuickAccessButtonUiModel(
    val title: String,
    @DrawableRes
    val iconRes: Int,
    @DrawableRes
    val backgroundRes: Int,
    val clickUri: Uri,
    val analyticsModel: List<AnalyticsDomainModel>
)
