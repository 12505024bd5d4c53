/*
 * Holds one menu entry built from Android resource ids, passing its analytics fields up to the
 * sealed parent.
 */
package com.tordedor.domain.menu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * To leave the tint null, the later arguments must be passed by name.
 */
data class SuperMenuItemWithLabel(
    val superMenuItemType: SuperMenuItemType,
    @StringRes val titleId: Int,
    @DrawableRes val iconId: Int,
    @StringRes val leftTextId: Int,
    @ColorRes val iconTintColorRes: Int? = null,
    override val analyticsId: String?,
    override var analyticsParameters: Map<String, String>?
) : SupperMenuItemModelWithAnalytics(analyticsId, analyticsParameters)
