/*
 * Describes one game entry in the menu, with a literal title, an icon and discovery details.
 */
package com.tordedor.domain.menu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.tordedor.data.discovery.DiscoveryServices

/**
 * Because analyticsId and analyticsParameters have no defaults and come after iconTintColorRes,
 * callers can omit the tint only by using named arguments.
 */
data class GameMenuItem(
    val superMenuItemType: SuperMenuItemType,
    val title: String,
    @DrawableRes val iconId: Int,
    val discoveryServices: DiscoveryServices,
    val discoveryPath: String,
    @ColorRes val iconTintColorRes: Int? = null,
    override val analyticsId: String?,
    override var analyticsParameters: Map<String, String>?
) : SupperMenuItemModelWithAnalytics(analyticsId, analyticsParameters)
