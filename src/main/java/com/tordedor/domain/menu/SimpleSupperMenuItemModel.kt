/*
 * Describes a basic menu entry that has a text resource, an icon and analytics data.
 */
package com.tordedor.domain.menu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Unlike the other item models, iconTintColorRes has no default here, so callers must pass null
 * explicitly when there is no tint.
 */
data class SimpleSupperMenuItemModel(
    val superMenuItemType: SuperMenuItemType,
    @StringRes val textId: Int,
    @DrawableRes val iconId: Int,
    @ColorRes val iconTintColorRes: Int?,
    override val analyticsId: String?,
    override var analyticsParameters: Map<String, String>?
) : SupperMenuItemModelWithAnalytics(analyticsId, analyticsParameters)
